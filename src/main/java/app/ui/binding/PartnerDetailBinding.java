/*
 * Binds the partner detail screen. The public constructor collects the layout's views into an
 * array laid out by sViewsWithIds and passes a subset of them to SubscriptionBindingBase. f takes
 * the PartnerWebViewModel stored by w, registers its loadingState live data at local field 0
 * through x, and hands it to BindingAdapters.setLoadingState on the base class's separatorView. w,
 * q and n each set a bit in mDirtyFlags, which f copies and clears under the lock before acting.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;
import app.partner.PartnerWebViewModel;
import app.adapters.BindingAdapters;

public final class PartnerDetailBinding extends SubscriptionBindingBase {
    // Position of each view with an id in the array of bound views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so l reports pending work at once; the constructor's call
     * to n then replaces this with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Position 0 has no entry; the constructor reads it as the root ConstraintLayout.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.nscContent, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.clContentHeader, 5);
        sViewsWithIds.put(R.id.ivPartnerIc, 6);
        sViewsWithIds.put(R.id.tvPartnerTitle, 7);
        sViewsWithIds.put(R.id.swPartnerMasterChannel, 8);
        sViewsWithIds.put(R.id.barrierTopItems, 9);
        sViewsWithIds.put(R.id.tvPartnerInfo, 10);
        sViewsWithIds.put(R.id.rvItems, 11);
        sViewsWithIds.put(R.id.flDisabledView, 12);
        sViewsWithIds.put(R.id.cvLegal, 13);
        sViewsWithIds.put(R.id.tvSectionTitleLegal, 14);
        sViewsWithIds.put(R.id.rvLegalDocuments, 15);
        sViewsWithIds.put(R.id.btnBottomSave, 16);
        sViewsWithIds.put(R.id.btnBottomClose, 17);
        sViewsWithIds.put(R.id.cvClose, 18);
        sViewsWithIds.put(R.id.btnClose, 19);
    }

    public PartnerDetailBinding(@NonNull View root) {
        // 20 is one more than 19, the highest position the constructor reads.
        this(root, ViewDataBinding.p(root, 20, null, sViewsWithIds));
    }

    private PartnerDetailBinding(View root, Object[] views) {
        // Positions 2 to 5, 9, 14 and 18 are mapped but not passed on. Each cast throws
        // ClassCastException if the layout holds another view type at a passed position.
        super(null, root, (KeysButton) views[17], (KeysButton) views[16], (ThrottleImageButton) views[19], (FrameLayout) views[13], (FrameLayout) views[12], (AppCompatImageView) views[6], (View) views[1], (RecyclerView) views[11], (RecyclerView) views[15], (SwitchCompat) views[8], (KeysTextView) views[10], (KeysTextView) views[7]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.v(root);
        // n is the last step, after v(root) and the tag change, and leaves mDirtyFlags at 4.
        this.n();
    }

    // Dirty bits: 1 = live data changed, 2 = view model changed, 4 = full rebind.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            // Zeroing inside the same lock as the read keeps any bit set after this point for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PartnerWebViewModel model = this.viewModel;
        // Any of bits 1, 2 or 4 re-reads loadingState. For example, flags of 1 from q alone give 1
        // & 7 = 1, so the separator is updated even though the model is unchanged.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData liveData = null;
            // With no model, liveData stays null and both x and the adapter receive null.
            if (model != null) {
                liveData = model.loadingState;
            }

            this.x(0, liveData);
            if (liveData != null) {
                ResourceWrapper resource = (ResourceWrapper) liveData.getValue();
            }

            if ((dirtyFlags & 7L) != 0L) {
                // The adapter gets the live data object itself, which is null when no model is
                // set.
                BindingAdapters.setLoadingState(this.separatorView, liveData);
            }

        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 sets bit 1; every other pair returns false and leaves
        // the flags alone.
        if (localFieldId == 0) {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // variableId is not checked, so any id stores the value. A non-PartnerWebViewModel throws
        // ClassCastException, and null clears viewModel.
        PartnerWebViewModel model = (PartnerWebViewModel) variable;
        this.viewModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.c(18);
        this.s();
        return true;
    }
}
