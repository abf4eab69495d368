/*
 * Long-press handler that clears the whole PIN field. It returns true, which marks the long press
 * as consumed.
 */
package app.profile.ui;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;

public final class PinCodeLongClickListener implements View.OnLongClickListener {
   public final PinCodeInputWithKeyboardLayout layout;

   public PinCodeLongClickListener(PinCodeInputWithKeyboardLayout layout) {
      this.layout = layout;
   }

   @Override
   public final boolean onLongClick(View view) {
      this.layout.binding.pinView.setText("");
      return true;
   }
}
