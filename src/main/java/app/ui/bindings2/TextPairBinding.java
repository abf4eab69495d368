/*
 * Holds a title and a value text view, with the title view itself serving as the root returned by
 * getRoot.
 */
package app.ui.bindings2;

import android.view.View;

import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final PagoTextView titleText;
    public final PagoTextView valueText;

    public TextPairBinding(PagoTextView titleText, PagoTextView valueText) {
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return titleText;
    }
}
