/*
 * Binds an account settings screen: four included rows of one item layout, each handed a drawable
 * and a string resource once through b2_2, plus a content frame fed by a BiometricLoginViewModel's
 * result LiveData. The constructor casts the slots laid out by the static tables, links the rows
 * to this binding and calls invalidateAll. setVariable, q and invalidateAll set bits in
 * mDirtyFlags, and executeBindings takes and clears them to pick which blocks run. Rebinds,
 * pending checks, invalidation and the lifecycle owner are passed on to the four rows as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;
import app.adapters.BindingAdapters;

public final class AccountSettingsBinding6 extends AbstractToolbarBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;

    static {
        includedLayouts = new IncludedLayouts(11);
        // The view in slot 1 receives four copies of the same item layout, bound into slots 3 to
        // 6, which the private constructor casts to DrawableTextBinding.
        includedLayouts.setIncludes(1, new String[]{
                        "galdenor_item_account_settings",
                        "galdenor_item_account_settings",
                        "galdenor_item_account_settings",
                        "galdenor_item_account_settings"},
                new int[]{3, 4, 5, 6},
                new int[]{
                        R.layout.galdenor_item_account_settings,
                        R.layout.galdenor_item_account_settings,
                        R.layout.galdenor_item_account_settings,
                        R.layout.galdenor_item_account_settings});

        // Pairs each view id with the slot the constructor reads it from, for example the toolbar
        // at 8; slots 0 to 6 are filled without an entry here.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.appBarLayout, 7);
        idToIndex.put(R.id.toolbar, 8);
        idToIndex.put(R.id.textViewToolbarTitle, 9);
        idToIndex.put(R.id.cvLegal, 10);
    }

    public final FrameLayout contentFrame;
    /**
     * Bits: 0x1 header, 0x2 result LiveData, 0x4 footer, 0x8 title, 0x10 subtitle, 0x20 view
     * model, 0x40 full refresh. Starting at -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public AccountSettingsBinding6(View root) {
        this(root, p(root, 11, includedLayouts, idToIndex));
    }

    private AccountSettingsBinding6(View root, Object[] bindings) {
        super(null, root,
                (DrawableTextBinding) bindings[5],
                (DrawableTextBinding) bindings[6],
                (DrawableTextBinding) bindings[3],
                (DrawableTextBinding) bindings[4],
                (Toolbar) bindings[8]);
        // Views without bindings of their own are only type-checked
        AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        FrameLayout legalCard = (FrameLayout) bindings[10];
        KeysTextView toolbarTitle = (KeysTextView) bindings[9];
        // Linking each row to this binding sends the row's rebind requests through this one; the
        // null checks skip any row that is absent.
        if (titleView != null) titleView.mContainingBinding = this;
        if (subtitleView != null) subtitleView.mContainingBinding = this;
        if (headerView != null) headerView.mContainingBinding = this;
        if (footerView != null) footerView.mContainingBinding = this;

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        contentFrame = (FrameLayout) bindings[2];
        contentFrame.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll calls all four rows without null checks, so
        // they must exist by this point.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        LiveData resultData = null;
        long dirtyFlags;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BiometricLoginViewModel viewModel = this.viewModel;

        // 0x62 means a full refresh, a new view model or a LiveData change. Example: a LiveData
        // update sets 0x2; 0x2 & 0x62 is nonzero, so the value is re-read, while the 0x40 block
        // below is skipped.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel == null) {
                resultData = null;
            } else {
                resultData = viewModel.resultLiveData;
            }

            // Observes the LiveData as local field 1, which comes back through q case 1; passing
            // null drops any earlier observation.
            updateRegistration(1, resultData);
            if (resultData != null) {
                ResourceWrapper resource = (ResourceWrapper) resultData.getValue();
            }
        }

        // Only invalidateAll sets 0x40, so the rows' drawables and strings are applied once per
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            b2_2.n(d, R.drawable.ic_account_documents, titleView);
            b2_2.s(d, R.string.galdenor_account_section_title_cookies_policy, titleView);

            b2_2.n(d, R.drawable.ic_account_documents, subtitleView);
            b2_2.s(d, R.string.galdenor_account_section_title_cookies_preferences, subtitleView);

            b2_2.n(d, R.drawable.ic_account_documents, headerView);
            b2_2.s(d, R.string.galdenor_account_option_personal_policy, headerView);

            b2_2.n(d, R.drawable.ic_account_documents, footerView);
            b2_2.s(d, R.string.galdenor_account_option_terms_conditions, footerView);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setResource(contentFrame, resultData);
        }

        // Row change bits 0x1, 0x4, 0x8 and 0x10 match neither mask above; the rows' own pending
        // work is run here instead.
        headerView.executePendingBindings();
        footerView.executePendingBindings();
        titleView.executePendingBindings();
        subtitleView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) return true;
        if (footerView.hasPendingBindings()) return true;
        if (titleView.hasPendingBindings()) return true;
        if (subtitleView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any bits set before, including the initial -1, are replaced
            // by 0x40 alone, which lies inside the 0x62 mask.
            mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        titleView.invalidateAll();
        subtitleView.invalidateAll();
        requestRebind();
    }

    /**
     * Routes field changes to the correct update method.
     */
    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the header (0x1), 1 the result LiveData (0x2), 2 the footer (0x4), 3
        // the title (0x8) and 4 the subtitle (0x10); any other id returns false.
        switch (localFieldId) {
            case 0:
                return updateHeaderView((DrawableTextBinding) object, fieldId);
            case 1:
                return updateResultLiveData((LiveData) object, fieldId);
            case 2:
                return updateFooterView((DrawableTextBinding) object, fieldId);
            case 3:
                return updateTitleView((DrawableTextBinding) object, fieldId);
            case 4:
                return updateSubtitleView((DrawableTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean updateHeaderView(DrawableTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean updateResultLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean updateFooterView(DrawableTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean updateTitleView(DrawableTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean updateSubtitleView(DrawableTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to each row too, so LiveData observed inside the rows follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
        subtitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked. The value must be an BiometricLoginViewModel or null, or the
        // cast throws.
        viewModel = (BiometricLoginViewModel) variable;
        // 0x20 falls in the 0x62 mask, so the next pass reads the new view model's resultLiveData;
        // a null view model binds a null resource.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        requestRebind();
        return true;
    }
}
