/*
 * Abstract binding that holds the views of a PIN entry keypad: three KeysButton, the root
 * ConstraintLayout, a LottieAnimationView, a PinView, six KeysTextView labels and two divider
 * views. It has no binding logic and sets no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class PinEntryKeyboardBinding extends ViewDataBinding {

    public final KeysButton mFirstButton;
    public final KeysButton mSecondButton;
    public final KeysButton mThirdButton;
    public final ConstraintLayout mRootLayout;
    public final LottieAnimationView mAnimationView;
    public final PinView mPinView;
    public final KeysTextView mLabelOne;
    public final KeysTextView mLabelTwo;
    public final KeysTextView mLabelThree;
    public final KeysTextView mLabelFour;
    public final KeysTextView mLabelFive;
    public final KeysTextView mLabelSix;
    public final View mDividerOne;
    public final View mDividerTwo;

    /**
     * Each parameter is stored in the field of the same position. Because types repeat (three
     * buttons, six labels, two divider views), the compiler does not catch a swapped argument, so
     * callers must keep this exact order.
     */
    public PinEntryKeyboardBinding(final DataBindingComponent dataBindingComponent, final View view, final KeysButton keysButton, final KeysButton keysButton2, final KeysButton keysButton3, final ConstraintLayout constraintLayout, final LottieAnimationView lottieAnimationView, final PinView pinView, final KeysTextView keysTextView, final KeysTextView keysTextView2, final KeysTextView keysTextView3, final KeysTextView keysTextView4, final KeysTextView keysTextView5, final KeysTextView keysTextView6, final View view2, final View view3) {
        super(0, view, dataBindingComponent);
        this.mFirstButton = keysButton;
        this.mSecondButton = keysButton2;
        this.mThirdButton = keysButton3;
        this.mRootLayout = constraintLayout;
        this.mAnimationView = lottieAnimationView;
        this.mPinView = pinView;
        this.mLabelOne = keysTextView;
        this.mLabelTwo = keysTextView2;
        this.mLabelThree = keysTextView3;
        this.mLabelFour = keysTextView4;
        this.mLabelFive = keysTextView5;
        this.mLabelSix = keysTextView6;
        this.mDividerOne = view2;
        this.mDividerTwo = view3;
    }
}
