package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base binding of the savings simulator results screen: the three buttons, the three scenario rows
 * (layout, icon, progress and texts), the loading layout and the header texts. viewModel stays null
 * until a subclass sets it.
 */
public abstract class AbstractResultBinding extends ViewDataBinding {
    public app.result2.DataBindingComponent viewModel;
    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final KeysButton tertiaryButton;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final LinearLayout containerLayout;
    public final LottieAnimationView lottieAnimation;
    public final LinearProgressIndicator progressOne;
    public final LinearProgressIndicator progressTwo;
    public final LinearProgressIndicator progressThree;
    public final Toolbar toolbar;
    public final KeysTextView textOne;
    public final KeysTextView textTwo;
    public final KeysTextView textThree;
    public final KeysTextView textFour;
    public final KeysTextView textFive;
    public final KeysTextView textSix;
    public final KeysTextView textSeven;
    public final KeysTextView textEight;
    public final KeysTextView textNine;
    public final KeysTextView textTen;
    public final KeysTextView textEleven;
    public final KeysTextView textTwelve;
    public final KeysTextView textThirteen;
    public final View rootBottomTransparentPullUp;

    public AbstractResultBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton, KeysButton secondaryButton, KeysButton tertiaryButton, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayout containerLayout, LottieAnimationView lottieAnimation, LinearProgressIndicator progressOne, LinearProgressIndicator progressTwo, LinearProgressIndicator progressThree, Toolbar toolbar, KeysTextView textOne, KeysTextView textTwo, KeysTextView textThree, KeysTextView textFour, KeysTextView textFive, KeysTextView textSix, KeysTextView textSeven, KeysTextView textEight, KeysTextView textNine, KeysTextView textTen, KeysTextView textEleven, KeysTextView textTwelve, KeysTextView textThirteen, View rootBottomTransparentPullUp) {
        // 12 is the number of observed local fields (the view model's LiveData fields).
        super(12, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.containerLayout = containerLayout;
        this.lottieAnimation = lottieAnimation;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressThree = progressThree;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.rootBottomTransparentPullUp = rootBottomTransparentPullUp;
    }
}
