/*
 * Holds the views of a screen containing a WebView, two toolbars, a scrolling content area, text
 * and image views, and two child bindings of types SimpleBinding and SectionBinding. Every view
 * field is final and set once in the constructor, in the order of its parameters. The only mutable
 * field is loadingState, a SearchViewModel that nothing here assigns.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import app.benefit7.SearchViewModel;

public abstract class WebContentBinding2 extends ViewDataBinding {
    /**
     * Public, nullable and not final, unlike the views; nothing in this class reads or sets it, so
     * it stays null until assigned from outside.
     */
    @Nullable
    public SearchViewModel loadingState;
    @NonNull
    public final KeysButton keysButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * A binding object rather than a view; the views it covers are reached through it.
     */
    @NonNull
    public final SimpleBinding headerBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final FrameLayout disabledOverlay;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final LinearLayout linksLayout;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final SectionBinding sectionBinding;
    @NonNull
    public final KeysTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar bottomToolbar;
    @NonNull
    public final KeysTextView primaryText;
    @NonNull
    public final KeysTextView secondaryText;
    @NonNull
    public final WebView webView;

    public WebContentBinding2(DataBindingComponent dataBindingComponent, View view, KeysButton keysButton, AppCompatCheckBox appCompatCheckBox, SimpleBinding simpleBinding, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, NestedScrollView nestedScrollView, SectionBinding sectionBinding, KeysTextView keysTextView, Toolbar toolbar, Toolbar toolbar2, KeysTextView keysTextView2, KeysTextView keysTextView3, WebView webView) {
        // The constructor's first two parameters reach ViewDataBinding in reverse order, after the
        // leading 3.
        super(3, view, dataBindingComponent);
        this.keysButton = keysButton;
        this.checkBox = appCompatCheckBox;
        this.headerBinding = simpleBinding;
        this.contentLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        // The two ConstraintLayout parameters differ only by position: the first becomes
        // contentLayout and the second footerLayout.
        this.footerLayout = constraintLayout2;
        this.disabledOverlay = frameLayout;
        this.logoImage = appCompatImageView;
        this.linksLayout = linearLayout;
        this.scrollContent = nestedScrollView;
        this.sectionBinding = sectionBinding;
        this.titleText = keysTextView;
        // The two Toolbar parameters are told apart only by position: the first becomes toolbar
        // and the second bottomToolbar.
        this.toolbar = toolbar;
        this.bottomToolbar = toolbar2;
        // The first KeysTextView parameter goes to titleText, so primaryText and secondaryText
        // take the second and third.
        this.primaryText = keysTextView2;
        this.secondaryText = keysTextView3;
        this.webView = webView;
    }
}
