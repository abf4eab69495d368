/*
 * Click listener for an ErrorSheet. The mode-0 branch and the default branch each read
 * ErrorSheet.FACTORY and dismiss the sheet, so every mode behaves the same.
 */
package app.profile.ui;

import android.view.View;

import errors.ErrorSheetFactory;

public final class SimpleClickListener implements View.OnClickListener {
   public final int mode;
   public final ErrorSheet owner;

   public SimpleClickListener(ErrorSheet owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
         case 0: {
            ErrorSheetFactory factory = ErrorSheet.FACTORY;
            this.owner.dismissSheet();
            break;
         }
         default: {
            ErrorSheetFactory factory = ErrorSheet.FACTORY;
            this.owner.dismissSheet();
         }
      }

   }
}
