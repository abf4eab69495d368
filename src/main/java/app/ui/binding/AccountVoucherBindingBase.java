package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback.DordeLor;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of a voucher row (galdenor_item_account_voucher): the voucher image, its title and its
 * expiration date, bound to the voucher set through setViewModel.
 */
public abstract class AccountVoucherBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final KeysTextView titleView;
    public final KeysTextView tvAccountVoucherExpirationDate;
    public DordeLor viewModel;

    public AccountVoucherBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, KeysTextView titleView, KeysTextView tvAccountVoucherExpirationDate) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.tvAccountVoucherExpirationDate = tvAccountVoucherExpirationDate;
    }

    /** The voucher this row shows. */
    public DordeLor getItem() {
        return viewModel;
    }

    public abstract void setViewModel(DordeLor viewModel);
}
