/*
 * Records one analytics bundle for each newly visible item of a RecyclerView. trackVisibleItems
 * walks the visible positions of a linear list and asks the adapter for each item. For item ids
 * not yet in the caller's map, it stores a bundle made by buildItemBundle. The map belongs to the
 * caller and grows in place, so an item already seen at an earlier scroll stop is not rebuilt.
 * logItemSelection reuses the same bundle layout to log a selection event at once.
 */
package analytics.tracking;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b2_2;

import bundles.BundleBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class ItemImpressionTracker {
   public static final HashMap<CustomListParams, HashMap<String, Bundle>> sentItems = new HashMap<>();
   public static final WeakHashMap<RecyclerView, RecyclerView.OnScrollListener> sentItemsByView = new WeakHashMap<>();

   public static final void trackVisibleItems(RecyclerView recyclerView, HashMap seenItems) {
      Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      ItemProvider provider;
      // Lists whose adapter is not an ItemProvider, or whose layout is not linear, are ignored
      // without error.
      if (adapter instanceof ItemProvider && layoutManager instanceof LinearLayoutManager) {
         LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
         provider = (ItemProvider)adapter;
         int position = linearManager.findFirstVisibleItemPosition();
         int lastPosition = linearManager.findLastVisibleItemPosition();
         // The first visible position is RecyclerView.NO_POSITION (-1) when nothing is laid out,
         // and then there is nothing to walk.
         if (position < 0 || position > lastPosition) {
            return;
         }

         // Walks the visible range inclusively; with first 3 and last 6 it visits 3, 4, 5 and 6,
         // then stops at the equality check.
         do {
            ImpressionItem item = provider.getItem2(position);
            String itemId;
            if (item != null) {
               itemId = item.getItemId();
            } else {
               itemId = null;
            }

            // Null items and items without an id are skipped, and the first bundle stored for an
            // id is kept on later passes.
            if (item != null && itemId != null && !seenItems.containsKey(itemId)) {
               Bundle bundle = buildItemBundle(item);
               seenItems.put(itemId, bundle);
            }

            if (position == lastPosition) {
               return;
            }

            ++position;
         } while(true);
      }
   }

   public static Bundle buildItemBundle(ImpressionItem item) {
      BundleBuilder bundleBuilder = new BundleBuilder();
      // Each parameter key and value is cast to String, so a map holding other types throws
      // ClassCastException here.
      Iterator iterator = item.getParameters().entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         bundleBuilder.putBoundedString((String)entry.getKey(), (String)entry.getValue());
      }

      bundleBuilder.putBoundedString("creative_slot", b2_2.f(item.getSlot(), item.getPosition(), "band", "_slot"));
      bundleBuilder.putBoundedString("argViewEventName", item.getViewEventName());
      // Returns the builder's own bundle, so the remove and put in logItemSelection change this
      // same object.
      return bundleBuilder.delegate;
   }

   public static void logItemSelection(ImpressionItem item, String eventName, String userId) {
      Bundle bundle = buildItemBundle(item);
      // The view event name belongs only to impressions, so it is dropped before the bundle is
      // logged as a selection, with the user id added.
      bundle.remove("argViewEventName");
      bundle.putString("user_id", userId);
      AnalyticsEvents.logEvent(bundle, eventName);
   }
}
