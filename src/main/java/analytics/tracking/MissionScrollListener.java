/*
 * Scroll listener that runs mission impression tracking with its fixed request and shared seen map
 * whenever its list becomes idle.
 */
package analytics.tracking;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class MissionScrollListener extends OnScrollListener {
   public final ImpressionsListParams request;
   public final HashMap seenItems;

   public MissionScrollListener(ImpressionsListParams request, HashMap seenItems) {
      this.request = request;
      this.seenItems = seenItems;
   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // State 0 is SCROLL_STATE_IDLE, so nothing is tracked while the list is still moving.
      if (newState == 0) {
         MissionImpressionTracker.trackVisibleMissions(recyclerView, this.request, this.seenItems);
      }

   }
}
