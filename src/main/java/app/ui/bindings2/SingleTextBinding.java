/*
 * Binds a layout whose root is one PagoTextView, so the same view is both titleText and the result
 * of getRoot.
 */
package app.ui.bindings2;

import android.view.View;

import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final PagoTextView titleText;

    public SingleTextBinding(PagoTextView titleText) {
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return titleText;
    }
}
