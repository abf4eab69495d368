/*
 * Read-only view of one item's title, price, id and type.
 */
package analytics.tracking;

public interface ItemDetails {
   String getTitle();

   double getPrice();

   String getItemId();

   String getType();
}
