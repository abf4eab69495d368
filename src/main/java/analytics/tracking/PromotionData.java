/*
 * Promotion and item fields read into promotion bundles; the slot row and column together form
 * creative_slot.
 */
package analytics.tracking;

public interface PromotionData {
   String getItemName();

   int getSlotRow();

   int getSlotColumn();

   String getItemId();

   String getPromotionId();

   String getItemBrand();

   String getItemListName();

   String getPromotionName();

   String getItemListId();

   String getCreativeName();
}
