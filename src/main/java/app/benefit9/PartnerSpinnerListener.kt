package app.benefit9

import android.view.View
import android.widget.AdapterView
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderResponse as ProviderResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityRouteResponse as RouteResponse

/**
 * The 24Pay screen's spinners, by kind: 0 picks a route of the chosen validity (selectedRoute),
 * 1 picks a provider (selectedProvider) and asks for its periods (BenefitStateObserver kind 0).
 * The position indexes items, which holds the spinner's entries in the same order.
 */
class PartnerSpinnerListener(
    private val fragment: BenefitDetailsPay24Fragment,
    private val items: List<*>,
    private val kind: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.selectedRoute.value = items[position] as RouteResponse
            else -> {
                val provider = items[position] as ProviderResponse
                viewModel.selectedProvider.value = provider
                BenefitStateObserver(fragment, 0).invoke(provider)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.selectedRoute.value = null
            else -> viewModel.selectedProvider.value = null
        }
    }
}
