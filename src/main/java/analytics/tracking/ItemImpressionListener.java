/*
 * Scroll listener that runs tracking each time a list stops scrolling, with kind choosing either
 * the item tracker or the promotion tracker. It passes the map of already recorded keys to that
 * tracker, which fills it in place. The map therefore lasts across scroll stops, so each key gets
 * a bundle only once.
 */
package analytics.tracking;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class ItemImpressionListener extends OnScrollListener {
   public final int kind;
   /**
    * Map from item or promotion key to its built bundle; the tracker adds entries, and the
    * listener itself never reads it.
    */
   public final HashMap seenItems;

   public ItemImpressionListener(Object owner, HashMap seenItems, int kind) {
      this.kind = kind;
      this.seenItems = seenItems;
   }

   // Kind 0 tracks impression items, any other kind tracks promotions.
   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      int kind = this.kind;
      HashMap seenItems = this.seenItems;
      switch(kind) {
      case 0:
         // State 0 is RecyclerView.SCROLL_STATE_IDLE, so tracking runs only once scrolling
         // settles, not during drags or flings.
         if (newState == 0) {
            ItemImpressionTracker.trackVisibleItems(recyclerView, seenItems);
            return;
         }

         return;
      default:
         if (newState == 0) {
            PromotionTracker.trackVisiblePromotions(recyclerView, seenItems);
            return;
         }

         return;
      }
   }
}
