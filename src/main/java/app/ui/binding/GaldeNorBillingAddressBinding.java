package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of the checkout billing address card (galdenor_item_account_billing_address): the contact
 * binding base that the checkout sheet and the account's address list read it as (the edit
 * button, the included subscription summary, the contact name, the two address lines, locality
 * and county).
 */
public abstract class GaldeNorBillingAddressBinding extends PririnoContactBindingBase {

    public GaldeNorBillingAddressBinding(DataBindingComponent bindingComponent, View root, KeysButton btnCheckoutEditAddress, TwoTextBinding3 subscriptionBinding, KeysTextView tvAddressContactName, KeysTextView tvAddressLine1, KeysTextView tvAddressLine2, KeysTextView tvAddressLocalityCounty) {
        super(bindingComponent, root, btnCheckoutEditAddress, subscriptionBinding, tvAddressContactName, tvAddressLine1, tvAddressLine2, tvAddressLocalityCounty);
    }
}
