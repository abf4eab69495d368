package authorizepayment

import android.webkit.WebView
import app.card.CardViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse
import app.finance.CardItem
import app.finance.FinancialAccountCardsDataResponse
import app.finance.PririnoType
import app.upplay2.UpPlayHeaderViewModel
import app.util5.AppUtils
import app.ui2.BaseViewModel

// Shared callback: flow 0 loads the content into a WebView, flow 1 handles the cards response,
// any other flow handles the UpPlay header response.
internal class AuthorizeActionHandler private constructor(
    private val viewModel: Any,
    private val isNewUser: Boolean,
    private val flow: Int
) : (Any?) -> Unit {

    /**
     * Content and isUrl fill the viewModel and isNewUser slots, so in flow 0 isNewUser means
     * "content is a URL".
     */
    constructor(content: String, isUrl: Boolean) : this(content, isUrl, 0)

    /**
     * Paid becomes isNewUser and is later passed to loadAccountData or applyResponse.
     */
    constructor(viewModel: BaseViewModel, paid: Boolean, flow: Int) : this(viewModel as Any, paid, flow)

    override fun invoke(it: Any?) {
        when (flow) {
            0 -> {
                val urlString = viewModel as String
                val wv = it as WebView
                // True loads content as an address; false renders it as inline HTML with empty
                // base and history URLs.
                if (isNewUser) {
                    wv.loadUrl(urlString)
                } else {
                    wv.loadDataWithBaseURL("", urlString, "text/html", "UTF-8", "")
                }
            }
            1 -> {
                val vm = viewModel as CardViewModel
                // A null response gives false for cardLiveData and null for cardsLiveData.
                val response = it as FinancialAccountCardsDataResponse?
                vm.responseLiveData.k(ResourceWrapper.success<Any>(null))
                vm.cardLiveData.k(response?.add == true)
                vm.cardsLiveData.k(
                    response?.accounts?.mapNotNull { acc ->
                        if (acc.product == "0") {
                            // Accounts with product "0" have no card. They become UP_PLAY items,
                            // and expire holds that "0".
                            CardItem(
                                expire = acc.product ?: "0",
                                productName = acc.productName,
                                account = null,
                                uniqueId = "-1",
                                bankColor = null,
                                imgUrl = null,
                                balance = acc.balance?.value,
                                converted = acc.converted?.value,
                                cardId = null,
                                pan = null,
                                operatorName = PririnoType.UP_PLAY,
                                isDeactivated = false,
                                isBlocked = false,
                                isVirtual = false,
                                financialAccount = acc
                            )
                        } else {
                            // Other accounts without a card are dropped from the list.
                            val card = acc.card ?: return@mapNotNull null
                            CardItem(
                                expire = card.expire,
                                productName = acc.productName,
                                account = acc.product,
                                uniqueId = "-1",
                                bankColor = card.company,
                                imgUrl = null,
                                balance = acc.balance?.value,
                                converted = acc.converted?.value,
                                cardId = card.id,
                                pan = AppUtils.formatCardNumber(card.pan ?: ""),
                                operatorName = PririnoType.UP_CORE,
                                isDeactivated = card.isDeactivated,
                                isBlocked = card.isBlocked || card.isCardBlocked,
                                isVirtual = card.isVirtual,
                                financialAccount = acc
                            )
                        }
                    }
                )
                // Account data loads only when a profile exists and has the pririno module;
                // otherwise only the list is published.
                if (AppUtils.loadUserProfile(vm.application)?.hasPririnoModule() == true) {
                    val repository = vm.cardDataRepository
                    vm.disposables.b(
                        z70.b(
                            y70.i0_2({ repository.loadAccountData(isNewUser) }, 1),
                            { data -> vm.mapAccountData(data) },
                            1
                        ).b(
                            { model -> vm.cardBenefitModelLiveData.k(model) },
                            { error -> vm.onAccountDataError(error) }
                        )
                    )
                }
            }
            else -> {
                val vm2 = viewModel as UpPlayHeaderViewModel
                val response2 = it as UpPlayHeaderResponse?
                vm2.liveData.k(ResourceWrapper.success<Any>(null))
                // Expects a non-null response, and the success state is already published by this
                // point.
                vm2.applyResponse(response2!!, isNewUser)
            }
        }
    }
}
