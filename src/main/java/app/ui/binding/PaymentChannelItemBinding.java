/*
 * Concrete binding for a payment-channel row that passes its six views straight to
 * SettingsRowBinding and binds no data of its own. w accepts any variable without storing it, q
 * reports no change, and f only clears dirtyFlags. n sets the flag before calling s, and l reports
 * whether it is still set, with every access under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PaymentChannelItemBinding extends SettingsRowBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    /**
     * The constructor does not call n, so dirtyFlags starts at 0 and l returns false until n runs.
     */
    public PaymentChannelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout saveCardLayout, FrameLayout disabledView, AppCompatImageView icon, AppCompatRadioButton selectedRadioButton, SwitchCompat saveCardToggle, KeysTextView title) {
        // Arguments go to SettingsRowBinding in the same order they arrive.
        super(
                bindingComponent,
                root,
                saveCardLayout,
                disabledView,
                icon,
                selectedRadioButton,
                saveCardToggle,
                title
        );
    }

    @java.lang.Override
    public final boolean w(int variableId, java.lang.Object viewModel) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @java.lang.Override
    public final boolean q(
            int localFieldId, int fieldId, java.lang.Object obj
    ) {
        // With no observed fields, every change report gives false.
        return false;
    }

    @java.lang.Override
    public final void f() {
        synchronized (PaymentChannelItemBinding.this) {
            // Clears the flags under the lock; no view is written here.
            dirtyFlags = 0;
        }
    }

    @java.lang.Override
    public final void n() {
        synchronized (PaymentChannelItemBinding.this) {
            // Assignment replaces any earlier bits with 1, which keeps l true until f runs.
            dirtyFlags = 1;
        }
        s();
    }

    @java.lang.Override
    public final boolean l() {
        synchronized (PaymentChannelItemBinding.this) {
            // Read under the same lock that n and f hold while writing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Numbers the eight row view ids 1 to 8, filled once at class load.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivPaymentChannelIcon, 1);
        VIEW_IDS.put(R.id.tvPaymentChannelName, 2);
        VIEW_IDS.put(R.id.rbPaymentChannel, 3);
        VIEW_IDS.put(R.id.clSaveCard, 4);
        VIEW_IDS.put(R.id.swPaymentChannelSaveCard, 5);
        VIEW_IDS.put(R.id.tvPaymentChannelSaveCard, 6);
        VIEW_IDS.put(R.id.tvPaymentChannelSaveCardDisclaimer, 7);
        VIEW_IDS.put(R.id.flDisabledView, 8);
    }
}
