package financials.pririno

import android.os.Bundle
import android.view.View
import app.ui.binding.AbstractCardsSliderBinding
import pririno.summary.PririnoSummaryFragment
import repository.RepositoryTask
import app.imaging.ObservableMapper as i0_2

class NavigationClickListener(
    val fragment: FinancialsPririnoFragment,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Each actionType maps to one navigation action; any value outside 0 to 22 opens details.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                fragment.navigationListener.recordTransferAmount("388")
            }
            1 -> fragment.navigationListener.recordInstantTransfer("2879")
            2 -> fragment.navigationListener.rechargeCard("147")
            3 -> fragment.navigationListener.getPhysicalCard()
            4 -> fragment.navigationListener.reportCard()
            5 -> fragment.navigationListener.blockCard()
            6 -> fragment.navigationListener.unblockCard()
            7 -> {
                // Falls back to "-1" when the slider shows no card, so the summary still receives
                // a company id.
                val companyId = (fragment.getBinding() as AbstractCardsSliderBinding).cardsSlider.getCurrentShowingCard()?.companyId ?: "-1"
                val summaryFragment = PririnoSummaryFragment()
                val bundle = Bundle()
                bundle.putString("argCompanyId", companyId)
                summaryFragment.A1(bundle)
                summaryFragment.R1(fragment.M0(), "")
            }
            8 -> fragment.navigationListener.openCardLimits()
            9 -> fragment.navigationListener.manageCardLimits()
            10 -> fragment.navigationListener.freezeCards()
            11 -> {
                fragment.navigationListener.openAccountTransfer("631", false)
            }
            12 -> fragment.navigationListener.manageAccountTransfer("597")
            13 -> fragment.navigationListener.viewPeriodCards("417")
            14 -> fragment.navigationListener.changeCompanyPin("302")
            15 -> fragment.navigationListener.freezeCard("21", false)
            // Values 8 and 16 to 20 all lead to the same card limits screen.
            16 -> fragment.navigationListener.openCardLimits()
            17 -> fragment.navigationListener.openCardLimits()
            18 -> fragment.navigationListener.openCardLimits()
            19 -> fragment.navigationListener.openCardLimits()
            20 -> fragment.navigationListener.openCardLimits()
            21 -> {
                // Reads the company of the card shown at click time, again "-1" when none is
                // shown.
                val companyId = (fragment.getBinding() as AbstractCardsSliderBinding).cardsSlider.getCurrentShowingCard()?.companyId ?: "-1"
                val viewModel = fragment.getViewModel() as CardsSliderViewModel
                val repository = viewModel.repository
                // subscribe to the repository request for the shown card's company
                val request = z70.b(
                    i0_2(RepositoryTask(repository, companyId, 12), 1),
                    ConsumerAdapter(CardsSliderCallback(viewModel, 4), 2),
                    1
                )
                // The subscription is added to the view model's disposables instead of being kept
                // by this listener.
                viewModel.disposables.b(
                    request.b(
                        ConsumerAdapter(CardsSliderCallback(viewModel, 5), 4),
                        ConsumerAdapter(CardsSliderCallback(viewModel, 6), 5)
                    )
                )
            }
            22 -> fragment.navigationListener.unfreezeCards("374")
            else -> {
                fragment.navigationListener.openDetails("387")
            }
        }
    }
}
