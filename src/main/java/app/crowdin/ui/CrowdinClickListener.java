/*
 * Click listener that passes its window manager, its anchor view and the clicked view to one of
 * two UiUtil helpers. The mode given at construction picks the helper.
 */
package app.crowdin.ui;

import android.view.View;
import android.view.WindowManager;

import com.crowdin.platform.util.UiUtil;

public final class CrowdinClickListener implements View.OnClickListener {

   public final int mode;
   public final WindowManager windowManager;
   public final View anchorView;

   public CrowdinClickListener(WindowManager windowManager, View anchorView, int mode) {
      this.mode = mode;
      this.windowManager = windowManager;
      this.anchorView = anchorView;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      // Mode 0 goes to UiUtil.d; every other value, including negatives, goes to UiUtil.b.
      switch (this.mode) {
         case 0:
            UiUtil.d(this.windowManager, this.anchorView, view);
            break;
         default:
            UiUtil.b(this.windowManager, this.anchorView, view);
            break;
      }
   }
}
