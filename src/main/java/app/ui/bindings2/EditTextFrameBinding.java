/*
 * Pairs a FrameLayout root with the edit field it wraps. Both views come straight from the
 * constructor, and getRoot returns the frame.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.FrameLayout;

import app.pago.ui.components.PagoEditText;

import androidx.viewbinding.ViewBinding;

public final class EditTextFrameBinding implements ViewBinding {
    public final FrameLayout root;

    public final PagoEditText inputField;

    public EditTextFrameBinding(FrameLayout root, PagoEditText inputField) {
        this.root = root;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
