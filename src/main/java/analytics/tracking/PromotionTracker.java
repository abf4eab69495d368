/*
 * Records one analytics bundle for each newly visible promotion of a linear RecyclerView.
 * trackVisiblePromotions walks the visible positions and keys each promotion by its item id, or by
 * its promotion id when there is no item id. For keys not yet in the caller's map, it stores a
 * bundle from buildPromotionBundle. logPromotionSelection builds the same fields, adds the user id
 * and logs them as a select_promotion event.
 */
package analytics.tracking;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b2_2;

import bundles.BundleBuilder;

import java.util.HashMap;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class PromotionTracker {
   public static final HashMap<PromotionsListParams, HashMap<String, Bundle>> sentPromotions = new HashMap<>();
   public static final WeakHashMap<RecyclerView, RecyclerView.OnScrollListener> sentPromotionsByView = new WeakHashMap<>();

   public static final void trackVisiblePromotions(RecyclerView recyclerView, HashMap seenItems) {
      Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      PromotionProvider provider;
      // Lists without a PromotionProvider adapter or a LinearLayoutManager are ignored without
      // error.
      if (adapter instanceof PromotionProvider && layoutManager instanceof LinearLayoutManager) {
         LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
         provider = (PromotionProvider)adapter;
         int position = linearManager.findFirstVisibleItemPosition();
         int lastPosition = linearManager.findLastVisibleItemPosition();
         // NO_POSITION (-1) or an inverted range means no row is visible.
         if (position < 0 || position > lastPosition) {
            return;
         }

         // Visits each position from first to last visible, inclusive.
         do {
            PromotionData promotion = provider.getPromotion(position);
            String key = null;
            String itemId;
            if (promotion != null) {
               itemId = promotion.getItemId();
            } else {
               itemId = null;
            }

            // Promotions without an item id are keyed by their promotion id.
            if (itemId == null) {
               if (promotion != null) {
                  itemId = promotion.getPromotionId();
               } else {
                  itemId = null;
               }
            }

            if (promotion != null) {
               key = itemId;
            }

            // Item ids and promotion ids share one key space. A promotion with a null item id and
            // promotion id "p7" is stored under "p7", and one with both ids null is skipped.
            if (promotion != null && key != null && !seenItems.containsKey(key)) {
               Bundle bundle = buildPromotionBundle(promotion);
               seenItems.put(key, bundle);
            }

            if (position == lastPosition) {
               return;
            }

            ++position;
         } while(true);
      }
   }

   public static Bundle buildPromotionBundle(PromotionData promotion) {
      BundleBuilder bundleBuilder = new BundleBuilder();
      bundleBuilder.putBoundedString("promotion_id", promotion.getPromotionId());
      bundleBuilder.putBoundedString("promotion_name", promotion.getPromotionName());
      bundleBuilder.putBoundedString("creative_slot", b2_2.f(promotion.getSlotRow(), promotion.getSlotColumn(), "band", "_slot"));
      bundleBuilder.putBoundedString("creative_name", promotion.getCreativeName());
      // item_id is the raw item id even when the tracking key fell back to the promotion id, so it
      // may be null here.
      bundleBuilder.putBoundedString("item_id", promotion.getItemId());
      bundleBuilder.putBoundedString("item_name", promotion.getItemName());
      bundleBuilder.putBoundedString("item_brand", promotion.getItemBrand());
      bundleBuilder.putBoundedString("item_list_name", promotion.getItemListName());
      bundleBuilder.putBoundedString("item_list_id", promotion.getItemListId());
      return bundleBuilder.delegate;
   }

   public static void logPromotionSelection(PromotionData promotion, String userId) {
      Bundle bundle = buildPromotionBundle(promotion);
      // The selection bundle adds user_id, which impression bundles stored by
      // trackVisiblePromotions do not carry.
      bundle.putString("user_id", userId);
      AnalyticsEvents.logEvent(bundle, "select_promotion");
   }
}
