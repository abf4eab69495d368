package app.buffer.ui;

import java.util.List;

import maps.service.AbstractSectionAdapter;

import recycler.RecyclerAdapter;

/**
 * Adds nothing to AbstractSectionAdapter. The three lists and the adapter pass straight through.
 */
public final class SectionedAdapter extends AbstractSectionAdapter {
    public SectionedAdapter(List list, List list2, List list3, RecyclerAdapter adapter) {
        super(list, list2, list3, adapter);
    }
}
