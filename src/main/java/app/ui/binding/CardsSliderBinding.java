/*
 * Keeps the views of a cards slider layout as final fields: the slider widget, a container, two
 * frames and a divider. It also has a BankAccountsViewModel field that starts null. The
 * constructor stores each argument in order and passes 1 with the root and binding component to
 * the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bankaccounts.BankAccountsViewModel;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;

public abstract class CardsSliderBinding extends ViewDataBinding {

    public final CardsSliderWidgetLayout cardsSlider;

    public final LinearLayout cardsContainer;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    public final View divider;

    public BankAccountsViewModel viewModel;

    public CardsSliderBinding(DataBindingComponent bindingComponent, View view, CardsSliderWidgetLayout cardsSliderWidgetLayout, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, View view2) {
        super(1, view, bindingComponent);
        this.cardsSlider = cardsSliderWidgetLayout;
        this.cardsContainer = linearLayout;
        // The first FrameLayout argument becomes topFrame and the second becomes bottomFrame.
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.divider = view2;
    }
}
