/*
 * Click handler for the PIN keypad. Mode 0 acts as backspace on the layout's pinView. Any other
 * mode notifies the layout's PinCodeListener that the code is confirmed, and does nothing if no
 * listener is set.
 */
package app.profile.ui;

import android.view.View;
import android.widget.TextView;

import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout;

public final class PinCodeClickListener implements View.OnClickListener {
   public final int mode;
   public final PinCodeInputWithKeyboardLayout layout;

   public PinCodeClickListener(PinCodeInputWithKeyboardLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      CharSequence text;
      switch(this.mode) {
         case 0:
            // Removes the last entered digit.
            text = this.layout.binding.pinView.getText();
            CharSequence trimmed = "";
            int end = 0;
            int length;
            if (text != null) {
               length = text.length();
            } else {
               length = 0;
            }

            // A null or empty field skips setText entirely, so pressing backspace on an empty
            // field changes nothing.
            if (length > 0) {
               TextView pinView = this.layout.binding.pinView;
               if (text != null) {
                  int hasText;
                  if (text.length() > 0) {
                     hasText = 1;
                  } else {
                     hasText = 0;
                  }

                  if (hasText != 0) {
                     // Keeps all characters but the last: "1234" gives subSequence(0, 3), which is
                     // "123". A single digit leaves "".
                     end = text.length() - 1;
                  }

                  CharSequence sub = text.subSequence(0, end);
                  if (sub != null) {
                     trimmed = sub;
                  }
               }

               pinView.setText(trimmed);
            }
            break;
         default:
            // Confirmation does not read or check the entered code here. Any length is passed on
            // as confirmed.
            PinCodeListener listener = this.layout.listener;
            if (listener != null) {
               listener.onConfirm();
            }
      }

   }
}
