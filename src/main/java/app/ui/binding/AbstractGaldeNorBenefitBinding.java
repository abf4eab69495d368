/*
 * Holds the resolved views of one benefit screen so that subclasses and callers can reach each
 * widget directly instead of searching the view tree. The constructor receives every view already
 * looked up and stores each one in a public final field. Before any field is set, it passes the
 * number 12, the root view and the binding component up to the androidx data binding base class.
 * Only mDataContext can still be written after construction; every other view field is fixed for
 * the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract, so only a concrete subclass can be created; the class itself adds nothing beyond
 * storing the views.
 */
public abstract class AbstractGaldeNorBenefitBinding extends androidx.databinding.ViewDataBinding
    {
    /**
     * The constructor does not set it, so it stays null until a caller assigns it.
     */
    public app.result2.DataBindingComponent mDataContext;

    public final KeysButton mPrimaryButton;

    public final KeysButton mSecondaryButton;

    public final KeysButton mTertiaryButton;

    public final AppCompatImageView mIconFour;

    public final AppCompatImageView mIconOne;

    public final AppCompatImageView mIconThree;

    public final AppCompatImageView mIconTwo;

    public final ConstraintLayout mLayoutFour;

    public final ConstraintLayout mLayoutOne;

    public final ConstraintLayout mLayoutThree;

    public final ConstraintLayout mLayoutTwo;

    /**
     * Arguments arrive in a fixed order that differs from the order the fields are declared in, so
     * a subclass must match this parameter list exactly. Swapping two arguments of the same type,
     * such as two KeysTextView slots, still compiles but wires the wrong widget. Values are stored
     * as given, with no null check.
     */
    public AbstractGaldeNorBenefitBinding( final androidx.databinding.DataBindingComponent bindingComponent ,
                                          final View root , final KeysButton primaryButton , final KeysButton secondaryButton ,
                                          final KeysButton tertiaryButton , final ConstraintLayout layoutOne , final ConstraintLayout layoutTwo ,
                                          final ConstraintLayout layoutThree , final ConstraintLayout layoutFour , final AppCompatImageView iconOne ,
                                          final AppCompatImageView iconTwo , final AppCompatImageView iconThree , final AppCompatImageView iconFour ,
                                          final LinearLayout containerLayout , final LottieAnimationView lottieAnimation , final LinearProgressIndicator progressOne ,
                                          final LinearProgressIndicator progressTwo , final LinearProgressIndicator progressThree , final Toolbar toolbar ,
                                          final KeysTextView textOne , final KeysTextView textTwo , final KeysTextView textThree , final KeysTextView textFour ,
                                          final KeysTextView textFive , final KeysTextView textSix , final KeysTextView textSeven , final KeysTextView textEight ,
                                          final KeysTextView textNine , final KeysTextView textTen , final KeysTextView textEleven , final KeysTextView textTwelve ,
                                          final KeysTextView textThirteen , final View rootView )
        {
        // Java requires the superclass call to come first, so the base class is set up before any
        // view field is assigned.
        super( 12 , root , bindingComponent );
        mPrimaryButton = primaryButton;
        mSecondaryButton = secondaryButton;
        mTertiaryButton = tertiaryButton;
        mLayoutOne = layoutOne;
        mLayoutTwo = layoutTwo;
        mLayoutThree = layoutThree;
        mLayoutFour = layoutFour;
        mIconOne = iconOne;
        mIconTwo = iconTwo;
        mIconThree = iconThree;
        mIconFour = iconFour;
        // These fields are declared further down the class, which Java allows; each final field
        // must be assigned exactly once in this constructor or the class will not compile.
        mContainerLayout = containerLayout;
        mLottieAnimation = lottieAnimation;
        mProgressOne = progressOne;
        mProgressTwo = progressTwo;
        mProgressThree = progressThree;
        mToolbar = toolbar;
        mTextOne = textOne;
        mTextTwo = textTwo;
        mTextThree = textThree;
        mTextFour = textFour;
        mTextFive = textFive;
        mTextSix = textSix;
        mTextSeven = textSeven;
        mTextEight = textEight;
        mTextNine = textNine;
        mTextTen = textTen;
        mTextEleven = textEleven;
        mTextTwelve = textTwelve;
        mTextThirteen = textThirteen;
        // rootView is stored on its own, while root is only handed to the superclass and kept in
        // no field here.
        mRootView = rootView;
        }

    public final LinearLayout mContainerLayout;

    public final LottieAnimationView mLottieAnimation;

    public final LinearProgressIndicator mProgressOne;

    public final LinearProgressIndicator mProgressThree;

    public final LinearProgressIndicator mProgressTwo;

    public final View mRootView;

    public final Toolbar mToolbar;

    public final KeysTextView mTextOne;

    public final KeysTextView mTextTwo;

    public final KeysTextView mTextThree;

    public final KeysTextView mTextFour;

    public final KeysTextView mTextFive;

    public final KeysTextView mTextSix;

    public final KeysTextView mTextSeven;

    public final KeysTextView mTextEight;

    public final KeysTextView mTextNine;

    public final KeysTextView mTextTen;

    public final KeysTextView mTextEleven;

    public final KeysTextView mTextTwelve;

    public final KeysTextView mTextThirteen;
    }
