/*
 * Records mission impressions for a RecyclerView once it stops scrolling. trackVisibleMissions
 * picks the provider interface the adapter must implement from the ordinal of the list type. It
 * then hands off to trackItemRange, which walks the visible positions and stores a bundle under
 * each new numeric id in the caller's map. buildItemBundle writes either mission fields, for
 * UpPlayItemRecord entries, or the generic ListItem fields.
 */
package analytics.tracking;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData;

import mission.MissionItem;

import upplay.UpPlayItemRecord;

import kotlin.NoWhenBranchMatchedException;

import bundles.BundleBuilder;

import java.util.HashMap;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class MissionImpressionTracker {
   public static final HashMap<ImpressionsListParams, HashMap<Long, Bundle>> sentItems = new HashMap<>();
   public static final WeakHashMap<RecyclerView, RecyclerView.OnScrollListener> sentItemsByView = new WeakHashMap<>();

   public static final void trackVisibleMissions(RecyclerView recyclerView, ImpressionsListParams params, HashMap seenItems) {
      Adapter adapter = recyclerView.getAdapter();
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // A null list type throws NullPointerException at the ordinal call below.
      AdPlacement listType = params.getListType();
      String userId = params.getUserId();
      // List types are matched by their declaration order.
      int ordinal = listType.ordinal();
      // Ordinal 0 needs a PrimaryItemProvider; 1, 2 and 5 need a SecondaryItemProvider; 3 and 4
      // need a TertiaryItemProvider. For example, ordinal 2 skips the inner checks and reaches the
      // secondary test.
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3 || ordinal == 4) {
                  // An adapter or layout of the wrong type makes the call return without tracking
                  // anything.
                  if (adapter instanceof TertiaryItemProvider && layoutManager instanceof LinearLayoutManager) {
                     trackItemRange(userId, (LinearLayoutManager)layoutManager, (TertiaryItemProvider)adapter, seenItems);
                     return;
                  }

                  return;
               }

               if (ordinal != 5) {
                  // Any ordinal of 6 or above has no branch and throws.
                  throw new NoWhenBranchMatchedException();
               }
            }

            if (adapter instanceof SecondaryItemProvider && layoutManager instanceof LinearLayoutManager) {
               trackItemRange(userId, (LinearLayoutManager)layoutManager, (SecondaryItemProvider)adapter, seenItems);
               return;
            }
         }
      } else if (adapter instanceof PrimaryItemProvider && layoutManager instanceof LinearLayoutManager) {
         trackItemRange(userId, (LinearLayoutManager)layoutManager, (PrimaryItemProvider)adapter, seenItems);
      }

   }

   public static void trackItemRange(String userId, LinearLayoutManager layoutManager, ListItemProvider provider, HashMap seenItems) {
      int position = layoutManager.findFirstVisibleItemPosition();
      int lastPosition = layoutManager.findLastVisibleItemPosition();
      // A negative first position (NO_POSITION) or an inverted range means nothing is visible.
      if (position < 0) {
         return;
      } else if (position <= lastPosition) {
         while(true) {
            ListItem item = provider.getItem3(position);
            // The key is the boxed Long from getNumericId. A ListItemRecord with a missing or
            // non-numeric id yields -1, so only the first such item seen per map gets a bundle.
            if (item != null && !seenItems.containsKey(item.getNumericId())) {
               seenItems.put(item.getNumericId(), buildItemBundle(item, userId));
            }

            if (position == lastPosition) {
               return;
            }

            ++position;
         }
      }
   }

   public static Bundle buildItemBundle(ListItem item, String userId) {
      BundleBuilder bundleBuilder = new BundleBuilder();
      int index = item.getIndex();
      // The index goes straight into the builder's bundle, and the later putBoundedString calls
      // fill the same object that is returned.
      Bundle bundle = bundleBuilder.delegate;
      bundle.putInt("index", index);
      String title;
      if (item instanceof UpPlayItemRecord) {
         UpPlayItemRecord record = (UpPlayItemRecord)item;
         String itemId;
         // Kinds 0 and 1 hold a MissionItem and read its mission data, while every other kind
         // holds an UpPlayMissionItemData. A data object of another type throws
         // ClassCastException.
         switch(record.kind) {
         case 0:
            itemId = String.valueOf(((MissionItem)record.data).getMissionData().getId());
            break;
         case 1:
            itemId = String.valueOf(((MissionItem)record.data).getMissionData().getId());
            break;
         default:
            itemId = String.valueOf(((UpPlayMissionItemData)record.data).getId());
         }

         bundleBuilder.putBoundedString("item_id", itemId);
         switch(record.kind) {
         case 0:
            title = ((MissionItem)record.data).getMissionData().getTitle();
            break;
         case 1:
            title = ((MissionItem)record.data).getMissionData().getTitle();
            break;
         default:
            title = ((UpPlayMissionItemData)record.data).getTitle();
         }

         bundleBuilder.putBoundedString("item_name", title);
         bundleBuilder.putBoundedString("user_id", userId);
      } else {
         // Other items take their id, name and list type from ListItem; the mission branch above
         // sets no item_list_type.
         bundleBuilder.putBoundedString("item_id", item.getId());
         bundleBuilder.putBoundedString("item_name", item.getName());
         bundleBuilder.putBoundedString("item_list_type", item.getListType());
         bundleBuilder.putBoundedString("user_id", userId);
      }

      return bundle;
   }
}
