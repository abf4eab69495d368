/*
 * Fields of one list entry that go into mission impression bundles and their numeric dedupe key.
 */
package analytics.tracking;

public interface ListItem {
   long getNumericId();

   String getListType();

   int getIndex();

   String getId();

   String getName();
}
