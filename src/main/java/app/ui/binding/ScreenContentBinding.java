/*
 * Declares the views of an offers screen for a subclass to supply through one positional
 * constructor: back, cancel, confirm and close buttons, header and footer selector bindings, two
 * icons, five texts, two dividers, layouts and a scroll container. The subclass implements
 * setViewModel, and viewModel is a public field it may fill. 3 is passed to the ViewDataBinding
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.selection.OffersViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ScreenContentBinding extends androidx.databinding.ViewDataBinding {

    public final Flow tagFlow;

    public final ThrottleImageButton backButton;

    public final KeysButton cancelButton;

    public final KeysButton confirmButton;

    public final KeysButton closeButton;

    public final ConstraintLayout contentLayout;

    public final KeysTextView subtitleText;

    public final KeysTextView priceText;

    public final KeysTextView totalText;

    public final KeysTextView statusText;

    public final ConstraintLayout topLayout;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * This is an included selector binding rather than a plain view; headerItem is its counterpart
     * at the top.
     */
    public final SpinnerSelectorBinding footerItem;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final SpinnerSelectorBinding headerItem;

    public final NestedScrollView scrollContent;

    public final KeysTextView titleText;

    /**
     * Not final and not set in this class; it is null until something assigns it.
     */
    public OffersViewModel viewModel;

    /**
     * Arguments bind by position. The three KeysButton parameters arrive as cancel, confirm,
     * close, and the five KeysTextView parameters as title, subtitle, price, total, status. A
     * swapped pair of the same type compiles but wires the wrong view.
     */
    public ScreenContentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Flow tagFlow, ThrottleImageButton backButton, KeysButton cancelButton, KeysButton confirmButton, KeysButton closeButton, ConstraintLayout topLayout, ConstraintLayout contentLayout, SpinnerSelectorBinding headerItem, SpinnerSelectorBinding footerItem, AppCompatImageView iconStart, AppCompatImageView iconEnd, NestedScrollView scrollContent, KeysTextView titleText, KeysTextView subtitleText, KeysTextView priceText, KeysTextView totalText, KeysTextView statusText, View dividerTop, View dividerBottom) {
        super(3, _root, _bindingComponent);
        this.tagFlow = tagFlow;
        this.backButton = backButton;
        // Assignments run in a different order from the parameters, but each parameter goes to its
        // own field, so the order here has no effect.
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.scrollContent = scrollContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Each subclass decides how the given view model is stored and when the screen reflects it.
     */
    public abstract void setViewModel(OffersViewModel viewModel);

}
