/*
 * Abstract ViewDataBinding base with three KeysButton actions, two text views, a
 * ShimmerFrameLayout and a ViewSwitcher for swapping cards. The constructor only stores each
 * argument in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Binding class with three buttons, a shimmer layout and a view switcher.
 */
public abstract class AbstractSwitcherButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final KeysButton copyButton;
    public final KeysButton shareButton;
    public final KeysButton closeButton;
    public final KeysTextView subtitleText;
    public final KeysTextView titleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewSwitcher cardSwitcher;


    /**
     * Used as the local field count in the constructor below, so changing this public constant
     * also changes what is passed to the superclass.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Buttons arrive as close, share, copy, the reverse of the field order. All three are
     * KeysButton, so swapped arguments compile and silently wire the wrong button.
     */
    public AbstractSwitcherButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            KeysButton closeButton, KeysButton shareButton, KeysButton copyButton,
            ShimmerFrameLayout shimmerLayout,
            KeysTextView titleText,
            KeysTextView subtitleText,
            ViewSwitcher cardSwitcher
    ) {
        super(/* localFieldsCount */ DEFAULT_STATE, view, bindingComponent);
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.copyButton = copyButton;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardSwitcher = cardSwitcher;
    }

}
