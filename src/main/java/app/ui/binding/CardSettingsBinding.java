/*
 * Binds a card-settings layout that has no variables and no observed data: the static table
 * assigns its views to indices 1 to 33, the constructor hands twelve views to the superclass, and
 * the flag methods keep only a single bit that n() sets and f() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class CardSettingsBinding extends PaymentOptionsBinding {
    public static final SparseIntArray sViewIds;
    /**
     * Only bit 1 is ever set, by n(); it starts at 0.
     */
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        return true;
    }

    // Maps view ids to their binding indices
    static {
        // Index 0 is absent; most setting rows take three consecutive indices for container, icon
        // and text, such as 3 to 5 for showing the PIN.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvCardSettingsTitle, 1);
        sViewIds.put(R.id.clCardSettings, 2);
        sViewIds.put(R.id.clCardSettingsShowPin, 3);
        sViewIds.put(R.id.ivCardSettingsShowPin, 4);
        sViewIds.put(R.id.tvCardSettingsShowPin, 5);
        sViewIds.put(R.id.flCardSettingsRequestCard, 6);
        sViewIds.put(R.id.clCardSettingsRequestNewCard, 7);
        sViewIds.put(R.id.ivCardSettingsRequestNewCard, 8);
        sViewIds.put(R.id.tvCardSettingsRequestNewCard, 9);
        sViewIds.put(R.id.clCardSettingsRequestPhysicalCard, 10);
        sViewIds.put(R.id.ivCardSettingsRequestPhysicalCard, 11);
        sViewIds.put(R.id.tvCardSettingsRequestPhysicalCard, 12);
        sViewIds.put(R.id.clCardSettingsAddToWallet, 13);
        sViewIds.put(R.id.ivCardSettingsAddToWallet, 14);
        sViewIds.put(R.id.tvCardSettingsAddToWallet, 15);
        sViewIds.put(R.id.clCardSettingsAddToGoogleWallet, 16);
        sViewIds.put(R.id.ivCardSettingsAddToGoogleWallet, 17);
        sViewIds.put(R.id.tvCardSettingsAddToGoogleWallet, 18);
        sViewIds.put(R.id.clCardSettingsSetDefaultGoogleWallet, 19);
        sViewIds.put(R.id.ivCardSettingsSetDefaultGoogleWallet, 20);
        sViewIds.put(R.id.tvCardSettingsSetDefaultGoogleWallet, 21);
        sViewIds.put(R.id.clCardSettingsAlreadySetDefaultGoogleWallet, 22);
        sViewIds.put(R.id.ivCardSettingsAlreadySetDefaultGoogleWallet, 23);
        sViewIds.put(R.id.tvCardSettingsAlreadySetDefaultGoogleWallet, 24);
        sViewIds.put(R.id.clCardSettingsRemove, 25);
        sViewIds.put(R.id.ivCardSettingsRemove, 26);
        sViewIds.put(R.id.tvCardSettingsRemove, 27);
        sViewIds.put(R.id.cvCardSettingsRemoveBtn, 28);
        sViewIds.put(R.id.ivCardSettingsRemoveBtn, 29);
        sViewIds.put(R.id.tvCardSettingsRemoveBtn, 30);
        sViewIds.put(R.id.btnCardSettingsClose, 31);
        sViewIds.put(R.id.cvClose, 32);
        sViewIds.put(R.id.btnClose, 33);
    }

    public CardSettingsBinding(DataBindingComponent bindingComponent, View view, KeysButton keysButton, ThrottleImageButton throttleImageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(bindingComponent, view, keysButton, throttleImageButton, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, frameLayout, frameLayout2);
    }
}
