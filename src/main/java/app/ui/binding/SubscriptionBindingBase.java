/*
 * Keeps references to twelve views: two KeysButtons, a ThrottleImageButton, two FrameLayouts, an
 * image, a separator, two RecyclerViews, a SwitchCompat and two text views. It also exposes a
 * PartnerWebViewModel field. The constructor copies each view into a final field in declaration
 * order, passes 1 as the first ViewDataBinding argument and leaves viewModel untouched. The class
 * adds no update logic, so filling the lists and wiring the switch rest with subclasses or
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.partner.PartnerWebViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class SubscriptionBindingBase extends ViewDataBinding {

    public final KeysButton primaryButton;

    public final KeysButton secondaryButton;

    public final ThrottleImageButton helpButton;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final AppCompatImageView closeImage;

    public final View separatorView;

    public final RecyclerView topList;

    public final RecyclerView bottomList;

    public final SwitchCompat enabledSwitch;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    /**
     * Public and reassignable with no setter declared here; it stays null until something outside
     * this class sets it.
     */
    public PartnerWebViewModel viewModel;

    public SubscriptionBindingBase(final DataBindingComponent _bindingComponent,
        final View _root, final KeysButton primaryButton,
        final KeysButton secondaryButton, final ThrottleImageButton helpButton,
        final FrameLayout leftContainer, final FrameLayout rightContainer,
        final AppCompatImageView closeImage, final View separatorView,
        final RecyclerView topList, final RecyclerView bottomList, final SwitchCompat enabledSwitch,
        final KeysTextView titleText, final KeysTextView subtitleText) {
        super(1, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.helpButton = helpButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.closeImage = closeImage;
        this.separatorView = separatorView;
        this.topList = topList;
        this.bottomList = bottomList;
        this.enabledSwitch = enabledSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
