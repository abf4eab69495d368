/*
 * Holds the single text view of a text row as a final field. The constructor stores it and passes
 * 0 with the root and binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TextRowBinding extends ViewDataBinding {

    public final KeysTextView textView;

    public TextRowBinding(DataBindingComponent bindingComponent, View view, KeysTextView keysTextView) {
        super(0, view, bindingComponent);
        this.textView = keysTextView;
    }
}
