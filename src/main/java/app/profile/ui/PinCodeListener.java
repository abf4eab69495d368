/*
 * Callbacks from the PIN input: each change of the code, and confirmation.
 */
package app.profile.ui;

public interface PinCodeListener {
   void onCodeChanged(String code);

   void onConfirm();
}
