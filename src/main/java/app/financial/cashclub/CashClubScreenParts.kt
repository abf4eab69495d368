package app.financial.cashclub

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.widget.HomeListItemApiCall
import app.loader.QueryCache
import app.loader.TypedFetchTask
import app.ui.binding.HomeWidgetsBinding
import benefits.BenefitSelectionListener
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout
import io.reactivex.rxjava3.core.Single

/*
 * The cash club page's names for its pieces: the views of its layout (galdenor_fragment_financials_
 * cashclub, bound as HomeWidgetsBinding) and the widget request its view model's cache serves.
 */

internal val ViewDataBinding.adSpecialWidget get() = (this as HomeWidgetsBinding).mAdSpecialSlider

internal val ViewDataBinding.mCardsSlider get() = (this as HomeWidgetsBinding).mCardsSlider

internal val ViewDataBinding.rvCashClubBudgets: RecyclerView get() = (this as HomeWidgetsBinding).mRecyclerView

internal val ViewDataBinding.tvCashClubTransactions: View get() = (this as HomeWidgetsBinding).mTitleText

/** The special ad slider widget [widgetId] at [apiCall] (kind 8 of the cached widget fetch). */
internal fun QueryCache.getWidgets(widgetId: String, lat: Double?, lon: Double?, apiCall: HomeListItemApiCall?) =
    Single.create(TypedFetchTask(this, widgetId, lat, lon, apiCall, 8))

internal fun FinancialsCashClubFragment.showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)

/** The slider's card listener (the page that shows it). */
internal var CardsSliderWidgetLayout.listener: BenefitSelectionListener?
    get() = cardsAdapter
    set(value) {
        cardsAdapter = value
    }
