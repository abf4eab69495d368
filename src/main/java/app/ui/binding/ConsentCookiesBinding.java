/*
 * Binds a cookie-consent screen whose only data-driven view is the FrameLayout in slot 1. w()
 * stores a BalanceViewModel and sets 0x2, q() sets 0x1 when the model's state LiveData reports
 * field 0, and n() sets 0x4. f() takes and clears the flags. When any of the three bits is set, it
 * reads getState() from the model and hands that LiveData to bindResource for mboundView1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.adapters.BindingAdapters;
import galdenor.balance.BalanceViewModel;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class ConsentCookiesBinding extends ToolbarActionsBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at first; the constructor's n() replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11; slot 0 (root) and slot 1 (mboundView1) have no id entry.
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
        sViewsWithIds.put(R.id.nsvConsentCookies, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.btnAcceptAll, 9);
        sViewsWithIds.put(R.id.btnDeclineAll, 10);
        sViewsWithIds.put(R.id.btnViewMore, 11);
    }

    public ConsentCookiesBinding(View root) {
        // 12 slots and a null include table, since this layout has no includes.
        this(root, androidx.databinding.ViewDataBinding.p(root, 12, null, sViewsWithIds));
    }

    private ConsentCookiesBinding(View root, Object[] bindings) {
        // Slot order matters: 9 and 10 are the buttons, 11 a text view, 3 the toolbar, then 8 and
        // 7 the text views.
        super(null, root, (KeysButton) bindings[9], (KeysButton) bindings[10], (KeysTextView) bindings[11], (Toolbar) bindings[3], (KeysTextView) bindings[8], (KeysTextView) bindings[7]);
        // Views bound by id that have no field of their own
        AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
        AppCompatImageView imageView = (AppCompatImageView) bindings[6];
        NestedScrollView nsvConsentCookies = (NestedScrollView) bindings[5];
        KeysTextView toolbarTitle = (KeysTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
    public final boolean w(int variableId, Object variable) {
        this.viewModel = (BalanceViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        c(18);
        s();
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelState = null;
        ResourceWrapper viewModelStateValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                x(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state value
                    viewModelStateValue = (ResourceWrapper) viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindResource(this.mboundView1, viewModelState);
        }
    }
}
