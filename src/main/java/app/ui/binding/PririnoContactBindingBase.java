/*
 * Abstract binding base for a contact block: an action button, four KeysTextView fields and the
 * included subscription binding, all fixed at construction. A billing-address item serves as the
 * mutable model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.GaldeNorAccountBillingAddressItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class PririnoContactBindingBase extends ViewDataBinding {
    public GaldeNorAccountBillingAddressItem viewModel;
    public final KeysButton actionButton;
    public final TwoTextBinding3 subscriptionBinding;
    public final KeysTextView titleView;
    public final KeysTextView subtitleView;
    public final KeysTextView valueView;
    public final KeysTextView captionView;

    public PririnoContactBindingBase(DataBindingComponent bindingComponent, View view, KeysButton keysButton, TwoTextBinding3 subscriptionActiveBinding, KeysTextView keysTextView, KeysTextView keysTextView2, KeysTextView keysTextView3, KeysTextView keysTextView4) {
        // Passes 1 here, where the other binding bases in this package pass 0.
        super(1, view, bindingComponent);
        this.actionButton = keysButton;
        // An included binding held as a field, unlike the plain views stored beside it.
        this.subscriptionBinding = subscriptionActiveBinding;
        this.titleView = keysTextView;
        this.subtitleView = keysTextView2;
        this.valueView = keysTextView3;
        this.captionView = keysTextView4;
    }
}
