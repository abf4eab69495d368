/*
 * While enabled, this back-press callback takes the back press away from other handlers; the
 * constructor flag sets its starting enabled state.
 */
package app.ui.callbacks2;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }


    // Consumes back presses without doing anything.
    @Override public final void handleOnBackPressed() {
    }


}
