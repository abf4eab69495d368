/*
 * Keeps the insurance order form's views as final fields set once by the constructor, for a
 * subclass to bind. The header and the partner contact section are nested include bindings that
 * hold their own views. The only member the constructor leaves unset is loadingState, which stays
 * null until it is assigned. The order screen and the web view part each have their own toolbar
 * field, so code touching one toolbar does not reach the other.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit7.SearchViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of the insurance order form: the benefit header and partner contact includes, the terms
 * check box and order button, and the web view configurator with its own toolbar. loadingState is
 * the view model whose state drives the loading overlay.
 */
public abstract class ContactFormBinding extends ViewDataBinding {
    public final KeysButton btnBenefitOrder;
    public final AppCompatCheckBox ckTermsAndConditions;
    /**
     * A nested include binding, so the header's views are reached through it and not through this
     * class.
     */
    public final SimpleBinding headerBinding;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout clDestineOrderDetails;
    public final ConstraintLayout clDestineWebViewConfigurator;
    /**
     * A FrameLayout container, typed as a layout rather than as a specific control.
     */
    public final FrameLayout disabledOverlay;
    public final AppCompatImageView ivBenefitImage;
    public final LinearLayout llDestineProducts;
    public final NestedScrollView nsvContent;
    /**
     * The partner contact section, likewise a nested binding whose views live inside it.
     */
    public final BenefitPartnerContactBinding sectionBinding;
    public final KeysTextView textViewToolbarTitle;
    /**
     * toolbar and toolbarWebView are two distinct views, so setting a title or navigation on one
     * leaves the other unchanged.
     */
    public final Toolbar toolbar;
    public final Toolbar toolbarWebView;
    public final KeysTextView tvBenefitTitle;
    /**
     * The terms text sits apart from the terms check box, so its content and the checked state are
     * handled on separate views.
     */
    public final KeysTextView tvTermsAndConditionsTermsAndConditions;
    /**
     * The web view is typed as a plain WebView, so its settings and loaded page are handled on it
     * directly.
     */
    public final WebView webview;
    /**
     * Not final and not passed to the constructor, so it is null until assigned and may be
     * replaced later.
     */
    public SearchViewModel loadingState;

    /**
     * Each argument lands in the field of the same name, so callers must pass the views in exactly
     * this order.
     */
    public ContactFormBinding(DataBindingComponent bindingComponent, View root, KeysButton btnBenefitOrder, AppCompatCheckBox ckTermsAndConditions, SimpleBinding headerBinding, ConstraintLayout contentLayout, CoordinatorLayout clDestineOrderDetails, ConstraintLayout clDestineWebViewConfigurator, FrameLayout disabledOverlay, AppCompatImageView ivBenefitImage, LinearLayout llDestineProducts, NestedScrollView nsvContent, BenefitPartnerContactBinding sectionBinding, KeysTextView textViewToolbarTitle, Toolbar toolbar, Toolbar toolbarWebView, KeysTextView tvBenefitTitle, KeysTextView tvTermsAndConditionsTermsAndConditions, WebView webview) {
        // Passes 3 as the local field count, so up to three observables can be registered, at
        // indices 0 to 2, for change tracking.
        super(bindingComponent, root, 3);
        this.btnBenefitOrder = btnBenefitOrder;
        this.ckTermsAndConditions = ckTermsAndConditions;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.clDestineOrderDetails = clDestineOrderDetails;
        this.clDestineWebViewConfigurator = clDestineWebViewConfigurator;
        this.disabledOverlay = disabledOverlay;
        this.ivBenefitImage = ivBenefitImage;
        this.llDestineProducts = llDestineProducts;
        this.nsvContent = nsvContent;
        this.sectionBinding = sectionBinding;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.toolbar = toolbar;
        this.toolbarWebView = toolbarWebView;
        this.tvBenefitTitle = tvBenefitTitle;
        this.tvTermsAndConditionsTermsAndConditions = tvTermsAndConditionsTermsAndConditions;
        this.webview = webview;
    }
}
