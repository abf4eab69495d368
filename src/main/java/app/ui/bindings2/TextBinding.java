/*
 * Binds a ConstraintLayout root to the single PagoTextView with ID textView inside it.
 */
package app.ui.bindings2;

import android.view.View;

import app.util5.ViewBindings;
import com.upromania.galdenor.R;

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
     * Finds textView under rootView and throws a NullPointerException with the ID's resource name
     * when it is missing. rootView must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    public static TextBinding bind(View rootView) {
        PagoTextView textView = (PagoTextView) ViewBindings.findChildViewById(R.id.textView, rootView);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TextBinding((ConstraintLayout) rootView, textView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
