/*
 * Binds one SavingsCalculatorCategoryItemResponse to a row of an image and a title text view: the
 * icon URL goes to BindingAdapters.loadImage and the title goes to TextBindingAdapter.setText.
 * Pending work is kept in mDirtyFlags, guarded by synchronizing on the binding itself. n() marks
 * the binding dirty, l() reports whether any bit is set, and f() takes and clears the bits before
 * it updates the views. w and q accept nothing, so the view model is the public field, which f()
 * reads fresh on each pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.amount.SavingsCalculatorCategoryItemResponse;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class AmountLabelBinding extends ViewDataBinding  {

    public SavingsCalculatorCategoryItemResponse viewModel;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final AppCompatImageView iconImage;
    public final KeysTextView titleText;

    public AmountLabelBinding(final DataBindingComponent bindingComponent, final View root,
        final ConstraintLayout mboundView0, final AppCompatImageView iconImage,
        final KeysTextView titleText) {
        super(0, root, bindingComponent);
        this.mboundView0 = mboundView0;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public final void n() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that f() tests, so the pass after this call reads
                // the view model and updates both views; assigning viewModel on its own sets no
                // bit here.
                mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
        long dirtyFlags;
        synchronized(this) {
            // Because the bits are read and zeroed under one lock, any bit set while the views are
            // being updated survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingsCalculatorCategoryItemResponse viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x3L;
        String viewModelIconUrl;
        String viewModelTitle;

        if (changedFlags != 0 && viewModel != null) {
            // read viewModel.iconUrl
            viewModelIconUrl = viewModel.getIconUrl();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
        } else {
            // With no view model, both values stay null and are still handed to both adapters
            // below whenever a bit in the mask is set.
            viewModelIconUrl = null;
            viewModelTitle = null;
        }

        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.iconImage, viewModelIconUrl);
            TextBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
