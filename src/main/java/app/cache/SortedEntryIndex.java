/*
 * Builds, from a map of groups to key-value maps, a list for each group of entries sorted by
 * SortOrders.ENTRY_ORDER. It also keeps a combined list of every group's entries under the null
 * key. Each entry is an immutable pair of value and original key, in that order. An empty source
 * map leaves the index empty.
 */
package app.cache;

import ordering.EntryComparator;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SortedEntryIndex {

    public final Map source;
    public final HashMap index;

    public SortedEntryIndex(Map map) {
        this.source = map;
        index = new HashMap();
        List entries = new ArrayList();

        for (GroupKey groupKey : (Set<GroupKey>) map.keySet()) {
            Map groupMap = (Map) map.get(groupKey);
            // Keyed by value, so when two keys in a group share a value, the one iterated later
            // replaces the earlier one.
            Map sortMap = new HashMap();

            for (Map.Entry entry : (Set<Map.Entry>) groupMap.entrySet()) {
                Object value = entry.getValue();
                EntryComparator comparator = SortOrders.ENTRY_ORDER;
                sortMap.put(value, new AbstractMap.SimpleImmutableEntry(value, entry.getKey()));
            }

            List sortedEntries = new ArrayList(sortMap.values());
            Collections.sort(sortedEntries, SortOrders.ENTRY_ORDER);

            index.put(groupKey, sortedEntries);
            entries.addAll(sortedEntries);

            // The null key holds the entries of every group together.
            index.put(null, entries);
        }

        // This list is the same object stored under null, so the combined entry ends up in overall
        // order.
        Collections.sort(entries, SortOrders.ENTRY_ORDER);
    }
}
