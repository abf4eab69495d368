/*
 * Abstract binding for the home widgets screen that holds the ad slider, cards slider, separator,
 * recycler view and title text, plus a WalletPaymentViewModel reference for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.financial.cashclub.WalletPaymentViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adspecialslider.AdSpecialSliderWidgetLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;

public abstract class HomeWidgetsBinding extends ViewDataBinding {

    public final AdSpecialSliderWidgetLayout mAdSpecialSlider;
    public final CardsSliderWidgetLayout mCardsSlider;
    public final View mSeparatorView;
    public final RecyclerView mRecyclerView;
    public final KeysTextView mTitleText;
    /**
     * Not set by the constructor, so it stays null until something outside this class assigns it.
     */
    public WalletPaymentViewModel mViewModel;

    /**
     * The five views are stored in parameter order and are final, so they cannot be replaced after
     * construction.
     */
    public HomeWidgetsBinding(final DataBindingComponent dataBindingComponent, final View view, final AdSpecialSliderWidgetLayout adSpecialSliderWidgetLayout, final CardsSliderWidgetLayout cardsSliderWidgetLayout, final View view2, final RecyclerView recyclerView, final KeysTextView keysTextView) {
        super(1, view, dataBindingComponent);
        this.mAdSpecialSlider = adSpecialSliderWidgetLayout;
        this.mCardsSlider = cardsSliderWidgetLayout;
        this.mSeparatorView = view2;
        this.mRecyclerView = recyclerView;
        this.mTitleText = keysTextView;
    }
}
