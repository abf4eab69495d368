/*
 * When run, sets the view model's resource state to a success with no data, then replaces its
 * inbox items with a new list that leaves out every item whose id equals itemId. Both updates use
 * LiveData.setValue, so run() must execute on the main thread.
 */
package app.inbox;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

import galdenor.inbox.InboxMessageItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RemoveItemTask implements Action {
    public final InboxViewModel viewModel;
    public final int itemId;

    public RemoveItemTask(InboxViewModel viewModel, int itemId) {
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public final void run() {
        viewModel.getResourceState().setValue(
                ResourceWrapper.Companion.success(null)
        );
        MutableLiveData inboxItems = viewModel.getInboxItems();
        List current = (List) inboxItems.getValue();
        // A missing list is read as empty, so the result is then an empty list rather than null;
        // the current list object itself is left unchanged.
        List<InboxMessageItem> newList = new ArrayList<InboxMessageItem>(
                current != null ?
                        (Collection<InboxMessageItem>) current : new ArrayList<InboxMessageItem>()
        );
        List<InboxMessageItem> output = new ArrayList<InboxMessageItem>();
        int size = newList.size();
        int index = 0;

        // Keeps every item whose id differs from the removed one
        while(index < size) {
            InboxMessageItem item = newList.get(index);
            ++index;
            Integer id = item.getId();
            // Items with a null id are always kept and every duplicate of itemId is dropped, so
            // ids [3, null, 5, 3] with itemId 3 give [null, 5] in the same order.
            if(id == null || id.intValue() != itemId) {
                output.add(item);
            }
        }

        inboxItems.setValue(output);
    }
}
