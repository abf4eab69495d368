package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of the checkout billing address card: the included subscription summary, the contact name,
 * the two address lines, locality and county, and the edit button.
 */
public abstract class GaldeNorBillingAddressBinding extends ViewDataBinding {
    public final KeysButton btnCheckoutEditAddress;
    public final TwoTextBinding3 subscriptionBinding;
    public final KeysTextView tvAddressContactName;
    public final KeysTextView tvAddressLine1;
    public final KeysTextView tvAddressLine2;
    public final KeysTextView tvAddressLocalityCounty;

    public GaldeNorBillingAddressBinding(DataBindingComponent bindingComponent, View root, KeysButton btnCheckoutEditAddress, TwoTextBinding3 subscriptionBinding, KeysTextView tvAddressContactName, KeysTextView tvAddressLine1, KeysTextView tvAddressLine2, KeysTextView tvAddressLocalityCounty) {
        super(bindingComponent, root, 1);
        this.btnCheckoutEditAddress = btnCheckoutEditAddress;
        this.subscriptionBinding = subscriptionBinding;
        this.tvAddressContactName = tvAddressContactName;
        this.tvAddressLine1 = tvAddressLine1;
        this.tvAddressLine2 = tvAddressLine2;
        this.tvAddressLocalityCounty = tvAddressLocalityCounty;
    }
}
