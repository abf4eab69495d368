/*
 * Declares the view references and the CardsViewModel variable for a bottom sheet with header,
 * content and footer sections, a message text, an overlay, seven KeysButtons and a
 * ThrottleImageButton. Binding logic and setViewModel are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import app.checkout.CardsViewModel;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final KeysButton cancelButton;
    public final KeysButton confirmButton;
    public final KeysButton retryButton;
    public final KeysButton closeButton;
    public final KeysButton helpButton;
    public final ThrottleImageButton backButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final KeysTextView messageText;
    public final View overlayView;
    /**
     * The only non-final field; the constructor leaves it null, and setViewModel is the declared
     * way to supply it.
     */
    public CardsViewModel viewModel;

    public BottomSheetBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton,
                              KeysButton secondaryButton, KeysButton cancelButton,
                              KeysButton confirmButton, KeysButton retryButton,
                              KeysButton closeButton, KeysButton helpButton,
                              ThrottleImageButton backButton, ConstraintLayout headerLayout,
                              ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                              KeysTextView messageText, View overlayView) {
        // Only the root view and the binding component go to the parent, with the literal 1. Each
        // view is kept in a final field, and seven parameters share the KeysButton type, so
        // swapped arguments compile but bind the wrong buttons.
        super(1, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.messageText = messageText;
        this.overlayView = overlayView;
    }

    /**
     * Implementations receive the model for this layout; this abstract class never reads viewModel
     * itself.
     */
    public abstract void setViewModel(CardsViewModel viewModel);
}
