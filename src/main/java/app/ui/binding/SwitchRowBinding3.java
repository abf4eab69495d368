/*
 * Binds a notification channel row: a SwitchCompat and a label follow the public model and
 * checkedListener fields. n sets the flag word to 2 and calls s. f snapshots and clears the word
 * under the lock, pushes the title and active state when bit 1 or 2 is set, and when bit 2 is set
 * installs the switch's listener, or removes it if checkedListener is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners3.GaldeNorAccountNotificationsSettingsChannel;
import app.core.helpers.ChangeListener;
import app.ui.listeners.CheckedChangeListener;
import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class SwitchRowBinding3 extends androidx.databinding.ViewDataBinding {

    public final SwitchCompat switchView;

    public final KeysTextView label;

    /**
     * Assigning model or checkedListener sets no bit, so the views take them only on the next pass
     * with a matching bit set, as after n.
     */
    public GaldeNorAccountNotificationsSettingsChannel model;

    public ChangeListener checkedListener;

    public long dirtyFlags;

    public SwitchRowBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        SwitchCompat switchView, KeysTextView label) {
        // Does not call n, so dirtyFlags starts at 0 and l returns false until n runs.
        super(0, root, dataBindingComponent);
        this.switchView = switchView;
        this.label = label;
    }

    // Invalidates every flag so the binding re-evaluates after inflation.
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Pushes the channel's title and active state to the views and wires the checked listener.
    @Override
    public final void f() {
        long flags;
        String title;
        GaldeNorAccountNotificationsSettingsChannel modelRef;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        modelRef = model;
        boolean syncChecked;
        // A null model yields false and null, which the next block applies when bit 1 or 2 is set.
        // After n the word is 2, and 2 & 3 is 2, so both views update.
        if ((flags & 3L) != 0L && modelRef != null) {
            title = modelRef.getTitle();
            syncChecked = modelRef.isActive();
        } else {
            syncChecked = false;
            title = null;
        }
        if ((flags & 3L) != 0L) {
            CheckBindings.setChecked(switchView, syncChecked);
            TextBindingAdapter.setText(label, title);
        }
        if ((flags & 2L) != 0L) {
            CompoundButton button = switchView;
            ChangeListener listener = this.checkedListener;
            if (listener == null) {
                button.setOnCheckedChangeListener(null);
                return;
            }
            button.setOnCheckedChangeListener(new CheckedChangeListener(listener));
        }
    }

    @Override
    public final boolean w(int id, Object value) {
        return false;
    }

    @Override
    public final boolean q(int resId, int value, Object object) {
        return false;
    }
}
