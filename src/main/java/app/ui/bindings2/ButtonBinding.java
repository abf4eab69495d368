/*
 * Pairs a ConstraintLayout root with an action button; getRoot returns the layout. There is no
 * inflate or bind method, so callers hand both views to the constructor.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PagoButton actionButton;

    public ButtonBinding(ConstraintLayout root, PagoButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
