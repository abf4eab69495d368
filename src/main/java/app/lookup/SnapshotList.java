/*
 * Task handler that returns a copy of its item list, wrapped as a task result, each time it is
 * asked.
 */
package app.lookup;

import java.util.ArrayList;

import results.TaskResults;

import tasks.Task;
import tasks.TaskHandler;

public final class SnapshotList implements TaskHandler {
    public final ArrayList items;

    /**
     * The list passed in is kept, not copied, so the caller's later changes show up in later
     * snapshots.
     */
    public SnapshotList(ArrayList arrayList) {
        this.items = arrayList;
    }

    public SnapshotList() {
        this.items = new ArrayList();
    }

    @Override
    public Object snapshot(Task task) {
        // A new list is built for each call, so changes to a returned result never affect items.
        // The copy is shallow, so the elements themselves are shared.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return TaskResults.of(arrayList);
    }
}
