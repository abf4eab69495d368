/*
 * Maps a twenty-two-slot layout, with rows for theme, language and rotation support, onto typed
 * fields and binds one LiveData from a BiometricLoginViewModel onto its container. Assigning the
 * presenter through w, or a LiveData change reported through q, sets bits in dirtyFlags, and f
 * reads and clears them under a lock. Any of the three bits, including the initial one from n,
 * makes f fetch resultLiveData again and pass it with the container to
 * BindingAdapters.bindResource. The views handed to the superclass are not touched by f, so no
 * text, icon or switch state is set here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AppearanceSettingsBinding extends BaseToolbarBinding {

    public final FrameLayout containerLayout;
    public long dirtyFlags;
    /**
     * Slots 2 to 21 come from this map; slot 0 is the root ConstraintLayout and slot 1 the
     * FrameLayout container, and the constructor passes null in place of an included-layouts
     * table.
     */
    public static final SparseIntArray viewIdIndexes;
    
    static {
        (viewIdIndexes = new SparseIntArray()).put(R.id.appBarLayout, 2);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.toolbar, 3);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.textViewToolbarTitle, 4);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.cvAppearancePreference, 5);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.clAppearanceTheme, 6);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.ivAccountAppearanceTheme, 7);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.tvAccountAppearanceThemeLabel, 8);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.tvAccountAppearanceThemeSelected, 9);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.ivAccountAppearanceThemeChevron, 10);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.clAppearanceLanguage, 11);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.ivAccountAppearanceLanguage, 12);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.tvAccountAppearanceLanguageLabel, 13);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.clFooterLanguageSelector, 14);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.ivLanguageCountryFlag, 15);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.tvSelectedLanguage, 16);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.ivAccountAppearanceLanguageChevron, 17);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.clAppearanceAppRotationSupport, 18);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.ivAccountAppearanceAppRotationSupport, 19);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.tvAccountAppearanceAppRotationSupportLabel, 20);
        AppearanceSettingsBinding.viewIdIndexes.put(R.id.swAccountAppearanceAppRotationSupport, 21);
    }

    /**
     * Builds the twenty-two-slot array from root; a slot whose view type differs from its cast
     * throws ClassCastException during construction.
     */
    public AppearanceSettingsBinding(final View root) {
        this(root, ViewDataBinding.p(root, 22, null, viewIdIndexes));
    }

    private AppearanceSettingsBinding(final View root, final Object[] objects) {
        // Passes the language and theme rows, the flag image, the rotation switch, the toolbar and
        // two text views up to the superclass, in the order its constructor expects.
        super(null, root, (ConstraintLayout)objects[11], (ConstraintLayout)objects[6], (AppCompatImageView)objects[15], (SwitchCompat)objects[21], (Toolbar)objects[3], (KeysTextView)objects[9], (KeysTextView)objects[16]);
        // All bits stay set until n, at the end of construction, replaces them with 4.
        this.dirtyFlags = -1L;
        // Views without a field of their own are still checked against the layout
        final AppBarLayout appBarLayout = (AppBarLayout)objects[2];
        final ConstraintLayout rotationSupportLayout = (ConstraintLayout)objects[18];
        final ConstraintLayout languageSelectorLayout = (ConstraintLayout)objects[14];
        final FrameLayout preferenceCard = (FrameLayout)objects[5];
        final AppCompatImageView rotationSupportIcon = (AppCompatImageView)objects[19];
        final AppCompatImageView languageIcon = (AppCompatImageView)objects[12];
        final AppCompatImageView languageChevron = (AppCompatImageView)objects[17];
        final AppCompatImageView themeIcon = (AppCompatImageView)objects[7];
        final AppCompatImageView themeChevron = (AppCompatImageView)objects[10];
        final KeysTextView toolbarTitle = (KeysTextView)objects[4];
        final KeysTextView rotationSupportLabel = (KeysTextView)objects[20];
        final KeysTextView languageLabel = (KeysTextView)objects[13];
        final KeysTextView themeLabel = (KeysTextView)objects[8];
        ((ConstraintLayout)objects[0]).setTag(null);
        this.containerLayout = (FrameLayout)objects[1];
        this.containerLayout.setTag(null);
        this.v(root);
        this.n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a change flagged while
            // f runs survives to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BiometricLoginViewModel presenter = this.presenter;
        // 0x7 takes every bit used here: 0x1 for a LiveData change, 0x2 for a presenter set and
        // 0x4 for the initial pass. After n the flags are 4, and 4 & 0x7 = 4, so the first pass
        // binds the container.
        final long n = dirtyFlags & 0x7L;
        ResourceWrapper value2 = null;
        LiveData liveData = null;
        if (n != 0L) {
            // A null presenter leaves liveData null, and that null is still passed to x and
            // bindResource.
            if (presenter != null) {
                liveData = presenter.resultLiveData;
            }
            // Field id 0 matches case 0 of q, where a change from this LiveData sets bit 0x1.
            this.x(0, liveData);
            if (liveData != null) {
                value2 = (ResourceWrapper) liveData.getValue();
            }
        }
        if (n != 0L) {
            BindingAdapters.bindResource(this.containerLayout, liveData);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // There is no included binding here, so only this binding's own bits decide the
            // answer.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Plain assignment: pending bits are dropped in favour of the initial-pass bit 4,
            // which f's mask still covers.
            this.dirtyFlags = 4L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        switch (n) {
            // Field 0 is the presenter's result LiveData
            case 0: {
                final LiveData liveData = (LiveData) o;
                // A non-zero n2 is reported as unhandled and leaves the flags alone.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean w(final int n, final Object value) {
        // n is not checked; a non-null value that is not a BiometricLoginViewModel throws
        // ClassCastException, and every other call returns true.
        this.presenter = (BiometricLoginViewModel)value;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.c(18);
        this.s();
        return true;
    }
}
