/*
 * Binds the views of one account list row to typed fields. inflate builds the row from its layout
 * and looks up each required child by ID in a fixed order. It builds the binding only when every
 * lookup succeeds; otherwise it throws an error naming the first missing view. getRoot returns the
 * row's ConstraintLayout.
 */
package app.ui.bindings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoStatusTextView;
import app.pago.ui.components.PagoTextView;

import app.util5.ViewBindings;

import com.upromania.galdenor.R;

import androidx.viewbinding.ViewBinding;

public final class AccountItemBinding implements ViewBinding {
    /**
     * The inflated row itself. inflate stores the same object in layout as well.
     */
    public final ConstraintLayout root;

    public final PagoTextView nameText;

    public final PagoButton actionButton;

    public final View divider;

    public final PagoStatusTextView locationCount;

    /**
     * Same ConstraintLayout instance as root, because inflate passes the cast row for both.
     */
    public final ConstraintLayout layout;

    public final PagoTextView premiumState;

    public final ImageView providerLogo;

    public final PagoTextView providerName;

    public final ImageView rightArrowIcon;

    public AccountItemBinding(
        ConstraintLayout root,
        PagoTextView nameText,
        PagoButton actionButton,
        View divider,
        PagoStatusTextView locationCount,
        ConstraintLayout layout,
        PagoTextView premiumState,
        ImageView providerLogo,
        PagoTextView providerName,
        ImageView rightArrowIcon
    ) {
        this.root = root;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.divider = divider;
        this.locationCount = locationCount;
        this.layout = layout;
        this.premiumState = premiumState;
        this.providerLogo = providerLogo;
        this.providerName = providerName;
        this.rightArrowIcon = rightArrowIcon;
    }

    /**
     * When attachToRoot is true, parent must be non-null, because addView is called on it.
     */
    public static AccountItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToRoot
    ) {
        // Inflates without attaching, so the returned view is the row rather than the parent. If
        // attachment was asked for, it happens explicitly just after.
        View root = inflater.inflate(
            R.layout.pago_list_item_account_single,
            parent,
            false
        );
        if (attachToRoot) {
            parent.addView(root);
        }
        
        // viewId always holds the ID being looked up, so a failed lookup leaves it naming the
        // missing view. For example, if the username and action button are found but the divider
        // is not, viewId is R.id.divider when control reaches the throw.
        int viewId = R.id.accountUsername;
        
        PagoTextView nameText = (PagoTextView) ViewBindings.findChildViewById(R.id.accountUsername, root);
        if (nameText != null) {
            viewId = R.id.actionBtn;
            
            PagoButton actionButton = (PagoButton) ViewBindings.findChildViewById(R.id.actionBtn, root);
            if (actionButton != null) {
                viewId = R.id.divider;
                
                View divider = ViewBindings.findChildViewById(R.id.divider, root);
                if (divider != null) {
                    viewId = R.id.isPremiumIcon;
                    
                    // The premium icon must be present, but it is only checked and is not kept in
                    // the binding.
                    if ((ImageView) ViewBindings.findChildViewById(R.id.isPremiumIcon, root) != null) {
                        viewId = R.id.locationCount;
                        
                        PagoStatusTextView locationCount =
                            (PagoStatusTextView) ViewBindings.findChildViewById(R.id.locationCount, root);
                        if (locationCount != null) {
                            // Assumes the layout's top element is a ConstraintLayout; otherwise
                            // this cast throws ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) root;
                            viewId = R.id.premiumState;
                            
                            PagoTextView premiumState =
                                (PagoTextView) ViewBindings.findChildViewById(R.id.premiumState, root);
                            if (premiumState != null) {
                                viewId = R.id.providerLogo;
                                
                                ImageView providerLogo =
                                    (ImageView) ViewBindings.findChildViewById(R.id.providerLogo, root);
                                if (providerLogo != null) {
                                    viewId = R.id.providerName;
                                    
                                    PagoTextView providerName =
                                        (PagoTextView) ViewBindings.findChildViewById(R.id.providerName, root);
                                    if (providerName != null) {
                                        viewId = R.id.rightArrowIcon;
                                        
                                        ImageView rightArrowIcon =
                                            (ImageView) ViewBindings.findChildViewById(R.id.rightArrowIcon, root);
                                        if (rightArrowIcon != null) {
                                            viewId = R.id.spacer;
                                            
                                            // The spacer is also required but not stored, like the
                                            // premium icon.
                                            if ((Space) ViewBindings.findChildViewById(R.id.spacer, root) != null) {
                                                // layout is passed twice, filling both the root and
                                                // layout fields.
                                                return new AccountItemBinding(
                                                    layout,
                                                    nameText,
                                                    actionButton,
                                                    divider,
                                                    locationCount,
                                                    layout,
                                                    premiumState,
                                                    providerLogo,
                                                    providerName,
                                                    rightArrowIcon
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached when any lookup returns null. The last ID tried is turned into its resource name
        // for the message.
        String viewName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
