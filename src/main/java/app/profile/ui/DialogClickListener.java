/*
 * Click listener for a ResultBottomSheet. Both the mode-0 branch and the default branch only read
 * ResultBottomSheet.factory and call dismissSheet, so the mode makes no difference to the result.
 */
package app.profile.ui;

import android.view.View;

import app.result.ResultFactory;

public final class DialogClickListener implements View.OnClickListener {
   public final int mode;
   public final ResultBottomSheet owner;

   public DialogClickListener(ResultBottomSheet owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
         case 0: {
            ResultFactory factory = ResultBottomSheet.factory;
            this.owner.dismissSheet();
            break;
         }
         default: {
            ResultFactory factory = ResultBottomSheet.factory;
            this.owner.dismissSheet();
            break;
         }
      }

   }
}
