/*
 * Base binding for a layout made of an action button, five frames, a progress bar, four icons, a
 * Lottie animation, a rounded view, a content layout and three texts. A subclass supplies every
 * view through the constructor, which stores each one in a final field and observes no fields. The
 * static inflate method builds the binding from the galdenor_widget_info_banner layout through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.RoundedView;

public abstract class LoadingBinding2 extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final KeysButton actionButton;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameFive;
    public final FrameLayout frameFour;
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final LottieAnimationView lottieIcon;
    public final ContentLoadingProgressBar progressBar;
    public final RoundedView roundedView;
    public final KeysTextView textOne;
    public final KeysTextView textThree;
    public final KeysTextView textTwo;

    /**
     * The parameter order differs from the field order. For example, the fifth FrameLayout arrives
     * after the RoundedView, and the content layout sits between the second and third icons.
     * Callers must follow the constructor's order, not the field list.
     */
    public LoadingBinding2(DataBindingComponent _bindingComponent, View _root, KeysButton keysButton, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, ContentLoadingProgressBar contentLoadingProgressBar, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LottieAnimationView lottieAnimationView, RoundedView roundedView2, FrameLayout frameLayout5, KeysTextView keysTextView, KeysTextView keysTextView2, KeysTextView keysTextView3) {
        // The third argument, 0, is the local field count, so this binding registers no observers
        // of its own.
        super(_bindingComponent, _root, 0);
        this.actionButton = keysButton;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.frameFour = frameLayout4;
        this.progressBar = contentLoadingProgressBar;
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageView2;
        this.contentLayout = constraintLayout;
        this.iconThree = appCompatImageView3;
        this.iconFour = appCompatImageView4;
        this.lottieIcon = lottieAnimationView;
        this.roundedView = roundedView2;
        // frameFive is assigned here rather than next to the other frames, because it comes from
        // the fifteenth argument.
        this.frameFive = frameLayout5;
        this.textOne = keysTextView;
        this.textTwo = keysTextView2;
        this.textThree = keysTextView3;
    }

    /** Inflates galdenor_widget_info_banner and binds it. */
    public static LoadingBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type of DataBindingUtil.inflate is inferred as LoadingBinding2 from
        // the method's return type. When attachToRoot is true, the inflated view is added to root.
        // When it is false, root only supplies layout parameters and may be null.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_widget_info_banner, root, attachToRoot);
    }
}
