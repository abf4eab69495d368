/*
 * Holds typed references to the views of a list panel: two buttons, a close button, a card, an
 * input field, a recycler list and a title. It is abstract and only stores what its constructor is
 * given, with no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final KeysButton firstButton;
    public final KeysButton secondButton;
    public final ThrottleImageButton closeButton;
    public final CardView cardView;
    public final KeysEditTextView inputField;
    public final RecyclerView recyclerView;
    public final KeysTextView titleText;

    /**
     * The view arguments are stored in the same order as they are declared, so the order of
     * callers' arguments must match this signature.
     */
    public ListPanelBinding(DataBindingComponent bindingComponent, View root, KeysButton firstButton, KeysButton secondButton, ThrottleImageButton closeButton, CardView cardView, KeysEditTextView inputField, RecyclerView recyclerView, KeysTextView titleText) {
        // Passes 0 as the first argument, unlike the benefit selector binding, which passes 3.
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.inputField = inputField;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
