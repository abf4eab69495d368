/*
 * Shows a medical insurance benefit as an image plus a title. setViewModel() stores the model and
 * sets dirty bit 1, and n() sets bit 2. f() takes and clears the bits under a lock, then pushes
 * the benefit's image URL and title to the inherited views. Because f() snapshots the bits before
 * clearing them, a bit set by setViewModel() while the views are being updated stays set for the
 * next f() call instead of being lost.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapters.BindingAdapters;
import app.cashback.MedicalInsurance;
import app.cashback.MedicalInsuranceBenefit;
import app.util6.TextBindingAdapter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class AccountVoucherBinding extends GaldeNorImageTitleBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.cvAccountVoucherImage, 3);
        sparseIntArray.put(R.id.tvAccountVoucherUrlDetails, 4);
        sparseIntArray.put(R.id.tvAccountVoucherExpirationDate, 5);
    }

    @Override
    public final void f() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MedicalInsurance medicalInsurance = this.viewModel;
        // Mask 3 covers both bits. After setViewModel() the flags are 1, and 1 & 3 = 1. After n()
        // they are 2, and 2 & 3 = 2. Either call therefore refreshes the views.
        long changedFlags = flags & 3;
        String imageUrl = null;
        if (changedFlags != 0) {
            // If the model or its benefit is null, both values stay null, and null is then handed
            // to the image and text adapters.
            MedicalInsuranceBenefit benefit = medicalInsurance != null ? medicalInsurance.getBenefit() : null;
            if (benefit != null) {
                str = benefit.getTitle();
                imageUrl = benefit.getImageUrl();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.imageView, imageUrl);
            TextBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int i, Object obj) {
        return false;
    }

    @Override
    public final void setViewModel(MedicalInsurance medicalInsurance) {
        this.viewModel = medicalInsurance;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(9);
        s();
    }

    public AccountVoucherBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, KeysTextView titleView, KeysTextView subtitleView) {
        super(bindingComponent, view, imageView, titleView, subtitleView);
    }
}
