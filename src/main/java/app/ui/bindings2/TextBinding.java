package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PagoTextView textView;

    public TextBinding(ConstraintLayout root, PagoTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    /**
     * Returns the ConstraintLayout. textView is reached through its own field, and neither view is
     * null-checked.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
