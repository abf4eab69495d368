/*
 * Concrete category item binding whose only variable is a NavigationItemWrapper view model.
 * setViewModel() stores it, sets the 0x1 bit and calls c(9) and s(). f() then takes and clears the
 * dirty bits under the lock. When the 0x1 or 0x4 bit is set, f() passes the model's resolved title
 * to BindingAdapters.loadImage for the icon and its resolved screen name to the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapters.BindingAdapters;
import app.valnemex.NavigationItemWrapper;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binding for a pririno category item.
 */
public final class PririnoCategoryBinding3 extends BenefitSelectorBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only flPririnoCategory is mapped, at slot 3.
        sViewsWithIds.put(R.id.flPririnoCategory, 3);
    }

    // dirty flags
    public long mDirtyFlags;

    public PririnoCategoryBinding3(androidx.databinding.DataBindingComponent component, View view,
            AppCompatImageView icon,
            KeysTextView label) {
        super(component, view,
                icon,
                label);
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(NavigationItemWrapper viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        c(9);
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Copying and clearing under the lock means a setViewModel() during the view updates sets
        // a new bit that survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelResolveTitle = null;
        String viewModelResolveScreenName = null;
        NavigationItemWrapper viewModel = this.viewModel;

        // Mask 0x5 covers the values 1 and 4. After setViewModel() alone the flags are 1, and 1 &
        // 5 = 1; after n() they are 4, and 4 & 5 = 4; a value of 2 gives 0 and skips both steps.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.resolveTitle()
                viewModelResolveTitle = viewModel.resolveTitle();
                // read viewModel.resolveScreenName()
                viewModelResolveScreenName = viewModel.resolveScreenName();
            }
        }
        // Runs even when viewModel is null, so both adapters then receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.iconView, viewModelResolveTitle);
            TextBindingAdapter.setText(this.labelView, viewModelResolveScreenName);
        }
    }
}
