/*
 * Click listener for a ConfirmationSheet. Modes 0 and 1 only dismiss the sheet. Any other mode
 * confirms: it marks the dismissal as handled, runs the onConfirm callback if one is set, and then
 * dismisses.
 */
package app.profile.ui;

import android.view.View;

import confirmation.ConfirmationSheetFactory;

import kotlin.jvm.functions.Function0;

public final class FragmentClickListener implements View.OnClickListener {
   public final int mode;
   public final ConfirmationSheet owner;

   public FragmentClickListener(ConfirmationSheet owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
         case 0: {
            ConfirmationSheetFactory factory = ConfirmationSheet.FACTORY;
            this.owner.dismissSheet();
            break;
         }
         case 1: {
            ConfirmationSheetFactory factory = ConfirmationSheet.FACTORY;
            this.owner.dismissSheet();
            break;
         }
         default: {
            // The flag is set before the callback and before dismissSheet, so both already see the
            // dismissal as handled.
            this.owner.setDismissHandled(true);
            Function0 onConfirm = this.owner.getOnConfirm();
            if (onConfirm != null) {
               onConfirm.invoke();
            }

            this.owner.dismissSheet();
         }
      }

   }
}
