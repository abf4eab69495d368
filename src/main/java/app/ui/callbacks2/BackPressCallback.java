package app.ui.callbacks2;

import androidx.activity.v_2;

public final class BackPressCallback extends v_2 {

    /**
     * The flag goes to the superclass unchanged; this class keeps no state.
     */
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }


    // Consumes back presses without doing anything.
    @Override public final void b() {
    }


}
