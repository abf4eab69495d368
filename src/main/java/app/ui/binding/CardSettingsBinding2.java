/*
 * Binds a card settings sheet that has no variables and no observed fields: it holds 34 views,
 * hands twelve of them to the super constructor and tracks a single dirty bit. The constructor
 * calls n, which sets the bit, and f simply clears it, so l reports true from construction until
 * the first f pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class CardSettingsBinding2 extends PaymentOptionsBinding {

    /**
     * Maps each view id to its index in the array the constructor receives; index 0, cast to
     * NestedScrollView, has no id entry.
     */
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    public CardSettingsBinding2(View root) {
        // null is passed for the includes because this layout has none; 34 covers index 0 plus ids
        // 1 to 33.
        this(root, androidx.databinding.ViewDataBinding.p(root, 34, null, sViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the super constructor.
    private CardSettingsBinding2(View view, Object[] views) {
        // Every index passed here has an id in sViewIds, for example views[33] is R.id.btnClose
        // cast to ThrottleImageButton and views[31] is R.id.btnCardSettingsClose cast to
        // KeysButton.
        super((androidx.databinding.DataBindingComponent) null, view, (KeysButton) views[31], (ThrottleImageButton) views[33], (ConstraintLayout) views[16], (ConstraintLayout) views[13], (ConstraintLayout) views[22], (ConstraintLayout) views[25], (ConstraintLayout) views[7], (ConstraintLayout) views[10], (ConstraintLayout) views[19], (ConstraintLayout) views[3], (FrameLayout) views[28], (FrameLayout) views[6]);
        // The all-ones start value is replaced by 1 when n runs two lines below.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) views[0]).setTag(null);
        v(view);
        n();
    }

    @Override
    public final void f() {
        // No binding expressions exist, so a pass only resets the flags under the lock.
        synchronized (this) {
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
            // The only bit this class uses; there are no children to pass n down to.
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change notice is ever accepted.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Accepts and discards any variable.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tvCardSettingsTitle, 1);
        sparseIntArray.put(R.id.clCardSettings, 2);
        sparseIntArray.put(R.id.clCardSettingsShowPin, 3);
        sparseIntArray.put(R.id.ivCardSettingsShowPin, 4);
        sparseIntArray.put(R.id.tvCardSettingsShowPin, 5);
        sparseIntArray.put(R.id.flCardSettingsRequestCard, 6);
        sparseIntArray.put(R.id.clCardSettingsRequestNewCard, 7);
        sparseIntArray.put(R.id.ivCardSettingsRequestNewCard, 8);
        sparseIntArray.put(R.id.tvCardSettingsRequestNewCard, 9);
        sparseIntArray.put(R.id.clCardSettingsRequestPhysicalCard, 10);
        sparseIntArray.put(R.id.ivCardSettingsRequestPhysicalCard, 11);
        sparseIntArray.put(R.id.tvCardSettingsRequestPhysicalCard, 12);
        sparseIntArray.put(R.id.clCardSettingsAddToWallet, 13);
        sparseIntArray.put(R.id.ivCardSettingsAddToWallet, 14);
        sparseIntArray.put(R.id.tvCardSettingsAddToWallet, 15);
        sparseIntArray.put(R.id.clCardSettingsAddToGoogleWallet, 16);
        sparseIntArray.put(R.id.ivCardSettingsAddToGoogleWallet, 17);
        sparseIntArray.put(R.id.tvCardSettingsAddToGoogleWallet, 18);
        sparseIntArray.put(R.id.clCardSettingsSetDefaultGoogleWallet, 19);
        sparseIntArray.put(R.id.ivCardSettingsSetDefaultGoogleWallet, 20);
        sparseIntArray.put(R.id.tvCardSettingsSetDefaultGoogleWallet, 21);
        sparseIntArray.put(R.id.clCardSettingsAlreadySetDefaultGoogleWallet, 22);
        sparseIntArray.put(R.id.ivCardSettingsAlreadySetDefaultGoogleWallet, 23);
        sparseIntArray.put(R.id.tvCardSettingsAlreadySetDefaultGoogleWallet, 24);
        sparseIntArray.put(R.id.clCardSettingsRemove, 25);
        sparseIntArray.put(R.id.ivCardSettingsRemove, 26);
        sparseIntArray.put(R.id.tvCardSettingsRemove, 27);
        sparseIntArray.put(R.id.cvCardSettingsRemoveBtn, 28);
        sparseIntArray.put(R.id.ivCardSettingsRemoveBtn, 29);
        sparseIntArray.put(R.id.tvCardSettingsRemoveBtn, 30);
        sparseIntArray.put(R.id.btnCardSettingsClose, 31);
        sparseIntArray.put(R.id.cvClose, 32);
        sparseIntArray.put(R.id.btnClose, 33);
    }
}
