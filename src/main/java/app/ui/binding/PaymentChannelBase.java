package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of a checkout payment channel row: the channel icon, the amount line and the disclaimer
 * shown when the channel cannot be used.
 */
public abstract class PaymentChannelBase extends ViewDataBinding {
    public final AppCompatImageView ivPaymentChannelIcon;
    public final KeysTextView tvTitle;
    public final KeysTextView tvPaymentChannelDisclaimer;

    public PaymentChannelBase(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivPaymentChannelIcon, KeysTextView tvTitle,
            KeysTextView tvPaymentChannelDisclaimer) {
        super(0, root, bindingComponent);
        this.ivPaymentChannelIcon = ivPaymentChannelIcon;
        this.tvTitle = tvTitle;
        this.tvPaymentChannelDisclaimer = tvPaymentChannelDisclaimer;
    }
}
