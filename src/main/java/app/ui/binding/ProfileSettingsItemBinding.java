/*
 * Binds an AccountPartnerSettings to a settings row. setViewModel stores it, sets bit 0x1 and
 * requests a rebind, and executeBindings loads the value's image into iconView. The label gets no
 * data here. The constructor takes its views directly and never invalidates, so mDirtyFlags starts
 * at 0 and nothing binds until setViewModel or invalidateAll runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.partners.AccountPartnerSettings;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ProfileSettingsItemBinding extends ImageTextBinding3  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.tvProfileSettingsLabel, 2);
        VIEW_IDS.put(R.id.iv_chevron, 3);
    }

    public ProfileSettingsItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, KeysTextView labelView) {
        super(bindingComponent, root, iconView, labelView);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null entry and falls inside the 0x3 mask, so invalidating reloads
                // the icon even with no view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setViewModel(AccountPartnerSettings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 is the same id ProductCardBinding notifies from its own setViewModel.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        AccountPartnerSettings viewModel = this.viewModel;

        // Bit 0x1 or 0x2 triggers the read. For example, after setViewModel dirtyFlags is 0x1, and
        // 0x1 & 0x3 is non-zero. If the view model is null, loadImage is still called with a null
        // URL.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.iconView, viewModelImage);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
