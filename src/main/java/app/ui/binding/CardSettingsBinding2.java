package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R.ViewIds;

/**
 * Binds nothing: w accepts any variable, q never reports a change, and f only clears the dirty
 * flags.
 */
public final class CardSettingsBinding2 extends PaymentOptionsBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    public CardSettingsBinding2(View root) {
        // 34 is one more than 33, btnClose's index, which is the highest in sViewIds and the
        // highest slot the constructor reads.
        this(root, androidx.databinding.m_2.p(root, 34, null, sViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the super constructor.
    private CardSettingsBinding2(View view, Object[] views) {
        super((androidx.databinding.d_2) null, view, (KeysButton) views[31], (ThrottleImageButton) views[33], (ConstraintLayout) views[16], (ConstraintLayout) views[13], (ConstraintLayout) views[22], (ConstraintLayout) views[25], (ConstraintLayout) views[7], (ConstraintLayout) views[10], (ConstraintLayout) views[19], (ConstraintLayout) views[3], (FrameLayout) views[28], (FrameLayout) views[6]);
        // Starts with every bit set; n() below replaces it with 1, so the first pass is marked
        // dirty.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) views[0]).setTag(null);
        v(view);
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced by 1.
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Any variableId and value, including null, is ignored and reported as accepted.
        return true;
    }

    static {
        // Indexes run from 1 through 33; index 0 is the root NestedScrollView, which the
        // constructor tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(ViewIds.tvCardSettingsTitle, 1);
        sparseIntArray.put(ViewIds.clCardSettings, 2);
        sparseIntArray.put(ViewIds.clCardSettingsShowPin, 3);
        sparseIntArray.put(ViewIds.ivCardSettingsShowPin, 4);
        sparseIntArray.put(ViewIds.tvCardSettingsShowPin, 5);
        sparseIntArray.put(ViewIds.flCardSettingsRequestCard, 6);
        sparseIntArray.put(ViewIds.clCardSettingsRequestNewCard, 7);
        sparseIntArray.put(ViewIds.ivCardSettingsRequestNewCard, 8);
        sparseIntArray.put(ViewIds.tvCardSettingsRequestNewCard, 9);
        sparseIntArray.put(ViewIds.clCardSettingsRequestPhysicalCard, 10);
        sparseIntArray.put(ViewIds.ivCardSettingsRequestPhysicalCard, 11);
        sparseIntArray.put(ViewIds.tvCardSettingsRequestPhysicalCard, 12);
        sparseIntArray.put(ViewIds.clCardSettingsAddToWallet, 13);
        sparseIntArray.put(ViewIds.ivCardSettingsAddToWallet, 14);
        sparseIntArray.put(ViewIds.tvCardSettingsAddToWallet, 15);
        sparseIntArray.put(ViewIds.clCardSettingsAddToGoogleWallet, 16);
        sparseIntArray.put(ViewIds.ivCardSettingsAddToGoogleWallet, 17);
        sparseIntArray.put(ViewIds.tvCardSettingsAddToGoogleWallet, 18);
        sparseIntArray.put(ViewIds.clCardSettingsSetDefaultGoogleWallet, 19);
        sparseIntArray.put(ViewIds.ivCardSettingsSetDefaultGoogleWallet, 20);
        sparseIntArray.put(ViewIds.tvCardSettingsSetDefaultGoogleWallet, 21);
        sparseIntArray.put(ViewIds.clCardSettingsAlreadySetDefaultGoogleWallet, 22);
        sparseIntArray.put(ViewIds.ivCardSettingsAlreadySetDefaultGoogleWallet, 23);
        sparseIntArray.put(ViewIds.tvCardSettingsAlreadySetDefaultGoogleWallet, 24);
        sparseIntArray.put(ViewIds.clCardSettingsRemove, 25);
        sparseIntArray.put(ViewIds.ivCardSettingsRemove, 26);
        sparseIntArray.put(ViewIds.tvCardSettingsRemove, 27);
        sparseIntArray.put(ViewIds.cvCardSettingsRemoveBtn, 28);
        sparseIntArray.put(ViewIds.ivCardSettingsRemoveBtn, 29);
        sparseIntArray.put(ViewIds.tvCardSettingsRemoveBtn, 30);
        sparseIntArray.put(ViewIds.btnCardSettingsClose, 31);
        sparseIntArray.put(ViewIds.cvClose, 32);
        sparseIntArray.put(ViewIds.btnClose, 33);
    }
}
