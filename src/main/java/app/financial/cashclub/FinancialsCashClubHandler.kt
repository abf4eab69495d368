/*
 * Serves as the single callback type behind the cash club fragment's LiveData observers, with kind
 * choosing which stream it handles. Each branch casts the emitted value to that stream's type and
 * updates the fragment's binding: the ad special slider, the parent's refresh indicator, the card
 * slider, the transactions list and its header, or an error dialog. Because it reads
 * owner.binding, it relies on being invoked only while the fragment's view exists.
 */
package app.financial.cashclub

import android.view.View
import app.budget.CommissionItem
import app.cards.CardsSliderRunnable
import app.finance.CardItem
import app.financials.LoadingHost
import app.home.widget.HomeAdSpecialSliderWidgetResponse
import app.home.widget.HomeListItemApiCall
import app.home.widget.WidgetType
import app.widget.model.AdSpecialSliderWidgetUiData
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

internal class FinancialsCashClubHandler(private val owner: FinancialsCashClubFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val data = p0 as HomeAdSpecialSliderWidgetResponse?
                val header = FinancialsCashClubFragment.defaultIndex
                val items = data?.widgetContent?.items
                val binding = owner.binding
                // The slider is shown only for a non-null response with at least one item;
                // otherwise it is hidden, including when it was visible before.
                if (data != null && items != null && items.isNotEmpty()) {
                    binding.adSpecialWidget.visibility = View.VISIBLE
                    binding.adSpecialWidget.bind(
                        AdSpecialSliderWidgetUiData(
                            "-1",
                            WidgetType.HOME_AD_SPECIAL_SLIDER,
                            HomeListItemApiCall("/v1/widgets/cashbacks"),
                            data),
                        0,
                        owner)
                } else {
                    binding.adSpecialWidget.visibility = View.GONE
                }
            }
            1 -> {
                val response = p0 as ResourceWrapper<*>
                val header = FinancialsCashClubFragment.defaultIndex
                // The parent stops refreshing only once the resource is no longer loading, and
                // only if the parent implements LoadingHost.
                if (!response.isLoading) {
                    val host = owner.parentFragment
                    if (host is LoadingHost) {
                        host.hideRefreshing()
                    }
                }
            }
            2 -> {
                val items = p0 as List<CardItem>?
                val header = FinancialsCashClubFragment.defaultIndex
                val parent = owner.parentFragment
                if (parent is LoadingHost) {
                    parent.hideRefreshing()
                }
                val layout = owner.binding.mCardsSlider
                val fragmentManager = owner.childFragmentManager
                val layoutBinding = layout.binding
                // The fragment becomes the slider's listener before any content is posted.
                layout.listener = owner
                if (items != null) {
                    // The slider update is queued on the view pager rather than run here; a null
                    // list posts nothing and the slider keeps its previous content.
                    layoutBinding.viewPager.post(
                        CardsSliderRunnable(
                            layout,
                            fragmentManager,
                            items,
                            false,
                            null,
                            null,
                            owner,
                            null))
                }
            }
            3 -> {
                val items = p0 as List<CommissionItem>?
                owner.transactionsAdapter.submitList(items)
                val binding = owner.binding
                // Both views follow the same rule: a null or empty list hides them, and one or
                // more items shows them.
                binding.rvCashClubBudgets.visibility = if (items?.isEmpty() == false)
                    View.VISIBLE else View.GONE
                binding.tvCashClubTransactions.visibility = if (items != null && items.isNotEmpty())
                    View.VISIBLE else View.GONE
            }
            else -> {
                // Kind 4, and any other unmatched kind, expects a String message and shows it
                // under the generic error title.
                val message = p0 as String
                val header = FinancialsCashClubFragment.defaultIndex
                owner.showErrorDialog(owner.getString(R.string.galdenor_error_generic_title), message, null)
            }
        }
    }
}
