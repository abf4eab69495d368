/*
 * Holds the views of a search bar: an input, search and clear icons, the clear icon's container
 * and a hint text. A subclass supplies them, and they are kept in final fields. No bindings are
 * declared, and 0 is passed to the ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * As a blank final set in the static block, this is read at run time rather than inlined as a
     * constant.
     */
    public static final int NONE;

    public final FrameLayout clearContainer;

    public final KeysTextView hintText;

    public final AppCompatImageView clearIcon;

    public final AppCompatImageView searchIcon;

    public final KeysEditTextView searchInput;

    static {
        NONE = 0;
    }

    /**
     * The parameter order is search icon then clear icon. Both share a type, so passing them
     * swapped would compile.
     */
    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, KeysEditTextView searchInput, FrameLayout clearContainer, AppCompatImageView searchIcon, AppCompatImageView clearIcon, KeysTextView hintText) {
        super(0, rootView, bindingComponent);
        this.searchInput = searchInput;
        this.clearContainer = clearContainer;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
    }
}
