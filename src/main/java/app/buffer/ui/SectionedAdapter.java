/*
 * Gives MethodRequest a name in this package and adds no behavior of its own.
 */
package app.buffer.ui;

import java.util.List;

import maps.service.MethodRequest;

import app.payment.recycler.PagoRecyclerViewAdapter;

public final class SectionedAdapter extends MethodRequest {
    /**
     * All four arguments go to the superclass unchanged and in the same order.
     */
    public SectionedAdapter(List<? extends app.adapter.BaseItemDelegate> list, List<app.list.items.BaseListItem> list2, List<? extends kotlin.jvm.functions.Function1<? super app.list.items.BaseListItem, ? extends Class<?>>> list3, PagoRecyclerViewAdapter adapter) {
        super(list, list2, list3, adapter);
    }
}
