/*
 * Wraps an ElementItemTracking entry, together with the list index given at construction, as a
 * ListItem. The id, name and list name are read from the wrapped entry on each call. getNumericId
 * turns that id into a number for use as a key.
 */
package analytics.tracking;

import app.home.widget.ElementItemTracking;

import kotlin.text.StringsKt;

public final class ListItemRecord implements ListItem {
   public final int kind;
   public final int index;
   public final ElementItemTracking item;

   public ListItemRecord(int index, ElementItemTracking item, int kind) {
      this.kind = kind;
      this.index = index;
      this.item = item;
   }

   // Returns -1 when the id is missing or not numeric.
   @Override
   public final long getNumericId() {
      switch(this.kind) {
      default:
         String id = this.item.getId();
         if (id != null) {
            // toLongOrNull gives null for text that is not a whole number or that overflows a
            // Long; for example "42" yields 42, while "4x2" falls through to -1.
            Long parsed = StringsKt.toLongOrNull(id);
            if (parsed != null) {
               return parsed;
            }
         }

         return -1L;
      }
   }

   @Override
   public final String getListType() {
      String listType;
      // Both branches call the same getter, and the same holds in getIndex, getId and getName, so
      // kind changes no result in this class.
      switch(this.kind) {
      default:
         listType = this.item.getListName();
         break;
      case 0:
         listType = this.item.getListName();
      }

      return listType;
   }

   @Override
   public final int getIndex() {
      int index;
      switch(this.kind) {
      default:
         index = this.index;
         break;
      case 0:
         index = this.index;
      }

      return index;
   }

   @Override
   public final String getId() {
      String id;
      switch(this.kind) {
      default:
         id = this.item.getId();
         break;
      case 0:
         id = this.item.getId();
      }

      return id;
   }

   @Override
   public final String getName() {
      String name;
      switch(this.kind) {
      default:
         name = this.item.getName();
         break;
      case 0:
         name = this.item.getName();
      }

      return name;
   }
}
