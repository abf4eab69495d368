/*
 * Holds a close button, a confirm button, a benefit option selector layout and title and subtitle
 * texts, storing exactly the references its constructor gets. It declares no variable and passes 0
 * as the leading ViewDataBinding constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class OptionSelectorBinding extends ViewDataBinding {
    public final ThrottleImageButton closeButton;
    public final KeysButton confirmButton;
    public final GaldeNorPririnoBenefitOptionSelectorLayout optionSelector;
    public final KeysTextView subtitleView;
    public final KeysTextView titleView;

    /**
     * titleView comes before subtitleView here although the fields declare them the other way
     * round; both are KeysTextView, so a swapped call still compiles.
     */
    public OptionSelectorBinding(DataBindingComponent bindingComponent, View root,
                                    ThrottleImageButton closeButton,
                                    KeysButton confirmButton,
                                    GaldeNorPririnoBenefitOptionSelectorLayout optionSelector,
                                    KeysTextView titleView,
                                    KeysTextView subtitleView) {
        super(0, root, bindingComponent);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.optionSelector = optionSelector;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
