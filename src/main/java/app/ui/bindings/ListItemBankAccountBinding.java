package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoTextView;

/**
 * View binding of list_item_bank_account (a bank account row of the bills list): alias, balance,
 * IBAN, the money icon and the arrow; container is the row itself (it takes the click). Built by
 * bankaccounts.ListItemBankAccountBinder.
 */
public final class ListItemBankAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView aliasText;

    @NonNull
    public final PagoTextView balanceText;

    @NonNull
    public final PagoTextView ibanText;

    @NonNull
    public final ImageView moneyIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final View container;

    public ListItemBankAccountBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView aliasText,
            @NonNull PagoTextView balanceText, @NonNull PagoTextView ibanText, @NonNull ImageView moneyIcon,
            @NonNull ImageView arrowIcon, @NonNull View container) {
        this.rootView = rootView;
        this.aliasText = aliasText;
        this.balanceText = balanceText;
        this.ibanText = ibanText;
        this.moneyIcon = moneyIcon;
        this.arrowIcon = arrowIcon;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
