/*
 * Binds one consent toggle row from the GaldeNorConsentCookieItemResponse held in mViewModel. The
 * constructor fills four slots, creates the ObjectWrapper listener source and calls n, which sets
 * bit 0x2. On any bit in 0x3, f reads active, enabled, title and description and applies them to
 * the switch and the two texts. On bit 0x2 it also installs a CheckedChangeListener built around
 * checkListener. w and q ignore every input, and within this class only n raises a bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.bindings.CheckedChangeListener;
import app.bindings.ObjectWrapper;
import app.switches.GaldeNorConsentCookieItemResponse;
import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class SwitchRowBinding4 extends androidx.databinding.ViewDataBinding {
    public final SwitchCompat toggle;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;
    /**
     * Read only in f; nothing in this class assigns it.
     */
    public GaldeNorConsentCookieItemResponse mViewModel;
    public long mDirtyFlags;
    /**
     * Built once in the constructor around this binding; f wraps it in a new CheckedChangeListener
     * on each pass that has bit 0x2.
     */
    public final ObjectWrapper checkListener;
    public SwitchRowBinding4(View _root) {
        super(0, _root, null);
        // Four slots: slot 0 is the root layout and slots 1 to 3 are the two texts and the switch,
        // as the casts below require.
        final Object[] bindings = androidx.databinding.ViewDataBinding.p(_root, 4, null, null);
        this.toggle = (SwitchCompat) bindings[3];
        this.titleText = (KeysTextView) bindings[2];
        this.subtitleText = (KeysTextView) bindings[1];
        // Created before n runs, so it already exists when f installs the listener.
        this.checkListener = new ObjectWrapper(this);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        v(_root);
        n();
    }
    @Override
    public final void n() {
        synchronized(this) {
                // The value 2 both marks the binding dirty and selects the listener step in f.
                mDirtyFlags = 2;
        }
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
            return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GaldeNorConsentCookieItemResponse viewModel = mViewModel;
        String viewModelTitle = null;
        boolean viewModelEnabled = false;
        String viewModelDescription = null;
        boolean viewModelDescriptionIsNotNull = false;
        boolean viewModelIsActive = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, active and enabled stay false, so false reaches bindChecked,
            // setEnabled and titleText's visibility.
            if (viewModel != null) {
                // read viewModel.enabled
                viewModelEnabled = viewModel.getEnabled();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.getActive()
                viewModelIsActive = viewModel.getActive();
            }

            // Description presence drives titleText visibility, while the title string itself is
            // bound to subtitleText.
            viewModelDescriptionIsNotNull = viewModelDescription != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CheckBindings.bindChecked(this.toggle, viewModelIsActive);
            this.toggle.setEnabled(viewModelEnabled);
            BindingAdapters.setVisibleIf(this.titleText, viewModelDescriptionIsNotNull);
            TextBindingAdapter.bindText(this.subtitleText, viewModelTitle);
        }
        // Example: after n the flags are 2, and both 2 & 0x3 and 2 & 0x2 are non-zero, so values
        // and listener are applied in the same pass.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButton button = this.toggle;
            ObjectWrapper listener = checkListener;
            if (listener == null) {
                button.setOnCheckedChangeListener(null);
                return;
            }
            // A fresh listener replaces any earlier one on each qualifying pass.
            button.setOnCheckedChangeListener(new CheckedChangeListener(listener));
        }
    }
}
