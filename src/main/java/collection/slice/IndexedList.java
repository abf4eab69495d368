/*
 * Read-only List type, marked for Kotlin with KMappedMarker, adding no members.
 */
package collection.slice;

import java.util.Collection;
import java.util.List;

public interface IndexedList extends List, Collection, kotlin.jvm.internal.markers.KMappedMarker {
}
