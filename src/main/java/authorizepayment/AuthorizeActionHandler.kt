/*
 * Turns one callback object into three behaviours, chosen by the flow number fixed at
 * construction. In flow 0 the held value is page content, shown in the WebView passed to invoke
 * either as an address to fetch or as inline HTML. In flow 1 a cards response becomes CardItem
 * lists on a CardViewModel, and account data may then be loaded through an Rx Single. Any other
 * flow hands an UpPlay header response to an UpPlayHeaderViewModel. The held value and the
 * argument must match the flow, since each branch casts them with as, which throws on a mismatch.
 */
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
import app.card.StateUpdater
import io.reactivex.rxjava3.core.Single

// Shared callback: flow 0 loads the content into a WebView, flow 1 handles the cards response,
// any other flow handles the UpPlay header response.
internal class AuthorizeActionHandler private constructor(
    private val viewModel: Any,
    private val isNewUser: Boolean,
    private val flow: Int
) : (Any?) -> Unit {

    /**
     * Always selects flow 0: content becomes the held value and isUrl the flag, so true later
     * means loadUrl and false means inline HTML.
     */
    constructor(content: String, isUrl: Boolean) : this(content, isUrl, 0)

    /**
     * Used for flow 1 and above; the paid flag is passed on as the flag given to loadAccountData
     * or applyResponse.
     */
    constructor(viewModel: BaseViewModel, paid: Boolean, flow: Int) : this(viewModel as Any, paid, flow)

    override fun invoke(it: Any?) {
        when (flow) {
            0 -> {
                val urlString = viewModel as String
                val wv = it as WebView
                if (isNewUser) {
                    wv.loadUrl(urlString)
                } else {
                    // The content is rendered as HTML text in UTF-8 instead of being fetched.
                    wv.loadDataWithBaseURL("", urlString, "text/html", "UTF-8", "")
                }
            }
            1 -> {
                val vm = viewModel as CardViewModel
                val response = it as FinancialAccountCardsDataResponse?
                vm.responseLiveData.value = ResourceWrapper.success(null)
                // False both when the response says no and when the response itself is null.
                vm.cardLiveData.value = response?.getAdd() == true
                // Null accounts are dropped, and so are accounts with a product other than "0" and
                // no card; e.g. accounts with product "0", product "A" with a card and product "B"
                // without give two items, UP_PLAY then UP_CORE, while a null response publishes
                // null.
                vm.cardsLiveData.value =
                    response?.getAccounts()?.filterNotNull()?.mapNotNull { acc ->
                        if (acc.getProduct() == "0") {
                            // Accounts with product "0" have no card. They become UP_PLAY items,
                            // and cardUuid holds that "0".
                            CardItem(
                                cardUuid = acc.getProduct() ?: "0",
                                cardName = acc.getProductName(),
                                coreProductId = null,
                                companyId = "-1",
                                companyName = null,
                                companyLogo = null,
                                cardBalance = acc.getBalance()?.value,
                                cardBalanceConverted = acc.getConverted()?.value,
                                cardExpirationDate = null,
                                cardNumberMask = null,
                                cardType = PririnoType.UP_PLAY,
                                showCardDeactivated = false,
                                showCardBlocked = false,
                                showCardVirtual = false,
                                accountResponse = acc
                            )
                        } else {
                            // Returning null from the lambda drops this account from the list.
                            val card = acc.getCard() ?: return@mapNotNull null
                            // A missing card id becomes an empty uuid and a missing pan is
                            // formatted as empty text; the item shows as blocked if either blocked
                            // flag is set.
                            CardItem(
                                cardUuid = card.getId() ?: "",
                                cardName = acc.getProductName(),
                                coreProductId = acc.getProduct(),
                                companyId = "-1",
                                companyName = card.getCompany(),
                                companyLogo = null,
                                cardBalance = acc.getBalance()?.value,
                                cardBalanceConverted = acc.getConverted()?.value,
                                cardExpirationDate = card.getExpire(),
                                cardNumberMask = AppUtils.formatCardNumber(card.getPan() ?: ""),
                                cardType = PririnoType.UP_CORE,
                                showCardDeactivated = card.isDeactivated(),
                                showCardBlocked = card.isBlocked() || card.isCardBlocked(),
                                showCardVirtual = card.isVirtual(),
                                accountResponse = acc
                            )
                        }
                    }
                // Account data loads only when a profile exists and has the pririno module;
                // otherwise only the list is published.
                if (AppUtils.loadUserProfile(vm.getAppContext())?.hasPririnoModule() == true) {
                    val repository = vm.cardDataRepository
                    // defer postpones the loadAccountData call until subscription; three
                    // StateUpdater instances, told apart only by their number, receive the
                    // subscribe, success and error events, and the Disposable is kept in
                    // vm.disposables.
                    vm.disposables.add(
                        Single.defer { repository.loadAccountData(isNewUser) }
                            .doOnSubscribe(StateUpdater(vm, 10)::invoke)
                            .subscribe(StateUpdater(vm, 11)::invoke, StateUpdater(vm, 12)::invoke)
                    )
                }
            }
            else -> {
                val vm2 = viewModel as UpPlayHeaderViewModel
                val response2 = it as UpPlayHeaderResponse?
                vm2.liveData.value = ResourceWrapper.success(null)
                // applyResponse needs a non-null response: !! throws on null, after liveData has
                // already been set to success.
                vm2.applyResponse(response2!!, isNewUser)
            }
        }
    }
}
