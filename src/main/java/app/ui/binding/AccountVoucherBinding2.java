/*
 * Rebinds the voucher row's image and title from dirty bits: setViewModel() stores the view model
 * and sets bit 1, and n() sets bit 2. f() runs the image and text adapters when either bit is
 * present, passing nulls when the view model or its benefit is missing. q() and setVariable()
 * return false for every input, so setViewModel() is the only way a model reaches the row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.cashback.DordeLor;
import app.cashback.DordeLorBenefit;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;
import app.util6.TextBindingAdapter;

/**
 * Binding for one voucher row. It shows the benefit's image and title from the DordeLor set
 * through setViewModel.
 */
public final class AccountVoucherBinding2 extends AccountVoucherBindingBase {

    public static final SparseIntArray sViewIdToIndex;
    public long mLongDirtyFlags;

    static {
        (sViewIdToIndex = new SparseIntArray()).put(R.id.cvAccountVoucherImage, 3);
        AccountVoucherBinding2.sViewIdToIndex.put(R.id.tvAccountVoucherUrlDetails, 4);
        AccountVoucherBinding2.sViewIdToIndex.put(R.id.tvAccountVoucherExpirationDate, 5);
    }

    public AccountVoucherBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView appCompatImageView, final KeysTextView keysTextView, final KeysTextView keysTextView2) {
        super(dataBindingComponent, view, appCompatImageView, keysTextView, keysTextView2);
    }

    @Override
    public final void f() {
        long l;
        synchronized (this) {
            l = this.mLongDirtyFlags;
            this.mLongDirtyFlags = 0L;
        }
        final DordeLor viewModel = this.viewModel;
        // Masking with 3 means either a new view model (bit 1) or n() (bit 2) causes a rebind.
        // Example: after n() the flags are 2, and 2 & 3 = 2, so the adapters run; with flags of 0
        // nothing is touched.
        final long changed = l & 3L;
        String imageUrl = null;
        String title;
        if (changed != 0L) {
            DordeLorBenefit benefit;
            if (viewModel != null) {
                benefit = viewModel.getBenefit();
            } else {
                benefit = null;
            }
            // When the view model or its benefit is null, both title and imageUrl stay null and
            // are still handed to the adapters.
            if (benefit != null) {
                title = benefit.getTitle();
                imageUrl = benefit.getImageUrl();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        if (changed != 0L) {
            BindingAdapters.loadImage(this.icon, imageUrl);
            TextBindingAdapter.bindText(this.titleView, title);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mLongDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mLongDirtyFlags = 2L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return false;
    }

    @Override
    public final void setViewModel(final DordeLor viewModel) {
        // The view model is stored before bit 1 is set, so the next f() pass reads the new value.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mLongDirtyFlags |= 0x1L;
        }
        c(9);
        this.s();
    }
}
