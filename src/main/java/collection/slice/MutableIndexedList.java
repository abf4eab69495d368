/*
 * Mutable List type, marked for Kotlin as a mutable list and collection, adding no members.
 */
package collection.slice;

import java.util.Collection;
import java.util.List;

public interface MutableIndexedList extends List, Collection, kotlin.jvm.internal.markers.KMutableCollection, kotlin.jvm.internal.markers.KMutableList {
}
