package financials.pririno

import android.os.Bundle
import android.view.View
import app.ui.binding.AbstractCardsSliderBinding
import app.ui2.getBinding
import app.ui2.getViewModel
import consumers.ConsumerAdapter
import pririno.summary.PririnoSummaryFragment
import repository.RepositoryTask
import app.imaging.ObservableMapper

class NavigationClickListener(
    val fragment: FinancialsPririnoFragment,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Kind 7 opens the summary of the shown card's company, kind 21 loads that company's fixed
     * benefits (the page opens their sheet when they arrive). The other kinds are not built
     * (NavigationClickListenerUnusedKinds.kt).
     */
    override fun onClick(v: View?) {
        when (actionType) {
            7 -> {
                // Falls back to "-1" when the slider shows no card, so the summary still receives
                // a company id.
                val companyId = (fragment.getBinding() as AbstractCardsSliderBinding).cardsSlider.getCurrentShowingCard()?.companyId ?: "-1"
                val summaryFragment = PririnoSummaryFragment()
                val bundle = Bundle()
                bundle.putString("argCompanyId", companyId)
                summaryFragment.setArguments(bundle)
                summaryFragment.show(fragment.childFragmentManager, "")
            }
            21 -> {
                // Reads the company of the card shown at click time, again "-1" when none is
                // shown.
                val companyId = (fragment.getBinding() as AbstractCardsSliderBinding).cardsSlider.getCurrentShowingCard()?.companyId ?: "-1"
                val viewModel = fragment.getViewModel() as CardsSliderViewModel
                val repository = viewModel.repository
                // subscribe to the repository request for the shown card's company
                val request = ObservableMapper(RepositoryTask(repository, companyId, 12), 1).doOnSubscribe(
                    ConsumerAdapter(CardsSliderCallback(viewModel, 4), 2)
                )
                // The subscription is added to the view model's disposables instead of being kept
                // by this listener.
                viewModel.disposables.add(
                    request.subscribe(
                        ConsumerAdapter(CardsSliderCallback(viewModel, 5), 4),
                        ConsumerAdapter(CardsSliderCallback(viewModel, 6), 5)
                    )
                )
            }
        }
    }
}
