package app.buffer.ui;

import java.util.List;

import maps.service.MethodRequest;

import app.payment.recycler.PagoRecyclerViewAdapter;

/**
 * Adds nothing to AbstractSectionAdapter. The three lists and the adapter pass straight through.
 */
public final class SectionedAdapter extends MethodRequest {
    public SectionedAdapter(List list, List list2, List list3, PagoRecyclerViewAdapter adapter) {
        super(list, list2, list3, adapter);
    }
}
