/*
 * Binds one social channel row. The GaldeNorAccountSocialChannel given to setToggleListener
 * supplies the switch's checked state and the label text. toggleHandler, when set, is wrapped in a
 * CheckedChangeListener on the switch. f applies the channel data when either dirty bit is set,
 * but replaces the switch listener only for the bit that n sets. w and q accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ToggleClickListener;
import app.listeners3.GaldeNorAccountSocialChannel;
import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;
import callbacks.CheckedChangeListener;

public final class SocialChannelItemBinding extends SwitchRowBindingBase {
    // Position of each view with an id in the array of bound views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public ToggleClickListener toggleHandler;
    /**
     * Starts at 0, so nothing is pending until setToggleListener or n sets a bit.
     */
    public long mDirtyFlags;

    static {
        // Only the icon has a mapped position; the switch and label come in through the
        // constructor.
        sViewsWithIds.put(R.id.ivSocialChannelIcon, 3);
    }

    public SocialChannelItemBinding(DataBindingComponent component, @NonNull View root, AppCompatImageView socialChannelIcon, SwitchCompat channelSwitch, KeysTextView channelText) {
        super(component, root, socialChannelIcon, channelSwitch, channelText);
    }

    @Override
    public final boolean w(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setToggleListener(@Nullable GaldeNorAccountSocialChannel toggleListener) {
        // The channel is stored and bit 1 set before c(9) and s() run, so l already returns true
        // by then.
        this.toggleListener = toggleListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        c(9);
        s();
    }

    // Dirty bits: 1 = channel changed, 2 = full rebind (also rebinds the switch listener).
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GaldeNorAccountSocialChannel galdeNorAccountSocialChannel = this.toggleListener;
        String type = null;
        Boolean bool = null;
        boolean active = false;
        // Mask 3 covers both bits. For example, flags of 1 refresh only the switch state and the
        // label, while flags of 2 also redo the listener below.
        if ((dirtyFlags & 3) != 0) {
            if (galdeNorAccountSocialChannel != null) {
                type = galdeNorAccountSocialChannel.getType();
                bool = galdeNorAccountSocialChannel.getActive();
            }
            // With no channel, bool and type stay null; the switch gets whatever t returns for
            // null, and the label gets null.
            active = ViewDataBinding.t(bool);
        }
        if ((dirtyFlags & 3) != 0) {
            CheckBindings.setChecked(this.toggle, active);
            TextBindingAdapter.setText(this.labelText, type);
        }
        // Only bit 2 touches the listener, so setting a new channel through setToggleListener
        // keeps the current switch listener.
        if ((dirtyFlags & 2) != 0) {
            ToggleClickListener toggleClickListener = this.toggleHandler;
            // Without a handler the listener is set to null, so no listener from an earlier bind
            // stays attached.
            if (toggleClickListener == null) {
                this.toggle.setOnCheckedChangeListener(null);
            } else {
                this.toggle.setOnCheckedChangeListener(new CheckedChangeListener(toggleClickListener));
            }
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
