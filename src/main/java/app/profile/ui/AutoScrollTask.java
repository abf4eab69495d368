/*
 * Auto-scroll step for an AutoScrollableRecyclerView. Mode 0 starts auto-scrolling. Any other mode
 * clears the view's scheduled flag and smooth-scrolls one item forward, wrapping to the start. It
 * then passes the view, 1000L and a new mode-0 task to UiUtils.launchOnClick, so the next step
 * always goes back through startAutoScroll.
 */
package app.profile.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.util5.UiUtils;

import com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView;

import kotlin.jvm.functions.Function0;

import scrollers.CustomSmoothScroller;

import androidx.recyclerview.widget.RecyclerView.SmoothScroller;

public final class AutoScrollTask implements Function0<Unit> {
   public final int mode;
   public final AutoScrollableRecyclerView recyclerView;

   public AutoScrollTask(AutoScrollableRecyclerView recyclerView, int mode) {
      this.mode = mode;
      this.recyclerView = recyclerView;
   }

   @Override
   public final Unit invoke() {
      switch(this.mode) {
         case 0:
            Unit result = Unit.INSTANCE;
            this.recyclerView.startAutoScroll();
            return result;
         default:
            // Scrolls to the next item, wrapping to the first, then schedules the next step.
            this.recyclerView.scheduled = false;
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            LinearLayoutManager manager;
            // Only a LinearLayoutManager can report visible positions. With any other manager this
            // step skips scrolling but still goes on to schedule the next task.
            if (layoutManager instanceof LinearLayoutManager) {
               manager = (LinearLayoutManager)layoutManager;
            } else {
               manager = null;
            }

            if (manager != null) {
               // If no item is fully visible, the position is -1, so next becomes 0 and the list
               // scrolls to the top. With 5 items and item 4 fully visible, next is 5, which
               // equals the item count, so the target wraps to 0.
               int next = manager.findFirstCompletelyVisibleItemPosition() + 1;
               if (next == manager.getItemCount()) {
                  Context context = this.recyclerView.getContext();
                  SmoothScroller scroller = new CustomSmoothScroller(context, 2);
                  scroller.setTargetPosition(0);
                  manager.startSmoothScroll(scroller);
               } else {
                  Context context = this.recyclerView.getContext();
                  SmoothScroller scroller = new CustomSmoothScroller(context, 2);
                  scroller.setTargetPosition(next);
                  manager.startSmoothScroll(scroller);
               }
            }

            // This runs whether or not a scroll started, so auto-scrolling keeps going even with
            // no usable layout manager.
            UiUtils.launchOnClick(this.recyclerView, 1000L, new AutoScrollTask(this.recyclerView, 0));
            return Unit.INSTANCE;
      }
   }
}
