/*
 * Holds typed references to the five views of an editable card field: the card, edit text, left
 * and right icons, and container. Subclasses do the binding; this class declares no variables or
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;

public abstract class CardEditTextBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;

    public final KeysEditTextView editText;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final FrameLayout container;

    /**
     * Each view is stored as given with no null check, so a null argument only surfaces when a
     * subclass dereferences that field.
     */
    public CardEditTextBinding(
            androidx.databinding.DataBindingComponent _bindingComponent, View _root, CardView cardView,
            KeysEditTextView editText,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            FrameLayout container) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
    }
}
