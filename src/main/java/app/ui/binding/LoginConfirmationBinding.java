/*
 * Binds a login confirmation screen whose views are all passed to the PinEntryKeyboardBinding
 * superclass. This class adds only a flag word and a table mapping nineteen view ids to slots 1
 * through 19. f() clears the flags without touching any view, n() sets bit 0x2 so l() returns true
 * until the next f(), and q() refuses every change report. w() takes the view model value but
 * binds nothing from it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

import app.login.LoginConfirmationViewModel;

public final class LoginConfirmationBinding extends app.ui.binding.PinEntryKeyboardBinding {

    /**
     * Not read by the constructor, which receives its views as arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.cvLogo, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.lottieAnimView, 4);
        sViewsWithIds.put(R.id.tvLoginConfirmationTitle, 5);
        sViewsWithIds.put(R.id.tvLoginConfirmationSubtitle, 6);
        sViewsWithIds.put(R.id.btnScanQrCode, 7);
        sViewsWithIds.put(R.id.btnInputLink, 8);
        sViewsWithIds.put(R.id.clSectionDivider, 9);
        sViewsWithIds.put(R.id.vDivider1, 10);
        sViewsWithIds.put(R.id.tvLabelOr, 11);
        sViewsWithIds.put(R.id.vDivider2, 12);
        sViewsWithIds.put(R.id.tvLoginConfirmationOtpSubtitle, 13);
        sViewsWithIds.put(R.id.pvLoginOtpCode, 14);
        sViewsWithIds.put(R.id.btnConfirmOtpCode, 15);
        sViewsWithIds.put(R.id.clFooter, 16);
        sViewsWithIds.put(R.id.tvLabelDidNotReceive, 17);
        sViewsWithIds.put(R.id.tvLabelSendAgainIn, 18);
        sViewsWithIds.put(R.id.tvRemainingTime, 19);
    }

    public long dirtyFlags;


    /**
     * Fourteen views are forwarded in the superclass's parameter order: three buttons, a
     * ConstraintLayout, the Lottie view, the PinView, six text views and two plain views.
     * Arguments of the same type can be swapped without a compile error.
     */
    public LoginConfirmationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root0, final KeysButton button0, final KeysButton button1, final KeysButton button2, final ConstraintLayout constraintLayout0, final LottieAnimationView lottieAnimationView0, final PinView pinView0, final KeysTextView keysTextView0, final KeysTextView keysTextView1, final KeysTextView keysTextView2, final KeysTextView keysTextView3, final KeysTextView keysTextView4, final KeysTextView keysTextView5, final View view0, final View view1) {
        super(bindingComponent, root0, button0, button1, button2, constraintLayout0, lottieAnimationView0, pinView0, keysTextView0, keysTextView1, keysTextView2, keysTextView3, keysTextView4, keysTextView5, view0, view1);
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                // Replaces any bits with 0x2, the only bit this class sets.
                dirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // The value is only checked to be a view model; nothing is bound from it
        LoginConfirmationViewModel viewModel = (LoginConfirmationViewModel) variable;
        // Returns true for every variableId, and a null value passes the cast above.
        return true;
    }

}
