/*
 * Turns a click on the financials screen into one card action, chosen by the actionId given at
 * construction. Most branches first read the card the slider is showing and do nothing when there
 * is none. Action 0 and the default branch open the authorization dialog and pass its token to a
 * CardAuthFunction with a matching action id. Actions 1 and 4 build RxJava Singles whose
 * subscribe, success and error hooks are CardViewModel callbacks, and they store each subscription
 * in the view model's disposables. The other branches call the view model directly, route a deep
 * link or open a bottom sheet.
 */
package app.card

import android.os.Bundle
import android.view.View
import app.cards.details.CardDetailsFetcher as CardRequest
import app.affiliates.AffiliatesMapSheet
import app.authorization.AuthorizationDialogFragment
import app.card2.CardSettingsSheet
import filters.FiltersEvent
import helpers.HashHelper
import app.galdenor.model.GaldeNorPririnoBenefitForCoreItem
import app.finance.OfferPartner
import app.ui.binding.HomeScreenBinding
import app.wallet.google.GoogleWalletViewModel
import app.util.AppUtils
import consumers.ConsumerAdapter as FunctionConsumer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.card.CardDataCallback as CardIdCallback
import app.card.StateUpdater as CardViewModelCallback
import app.util5.AppUtils.applyIoMainObservable
import com.jalvedex.ro.solde.common.models.GoogleWalletItem
import com.upromania.galdenor.R
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity

// Click handler for the card actions of the financials screen; actionId selects the action.
class CardActionClickListener(private val fragment: FinancialsPaymentsFragment, private val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is never read; only actionId decides what happens, so each action needs its
     * own listener instance.
     */
    override fun onClick(view: View) {
        when(actionId) {
            0 -> {
                // The binding is cast to HomeScreenBinding, and the card the slider currently
                // shows becomes the target of the action.
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                // With no card showing, the click does nothing.
                card?.let {
                    val dialog = AuthorizationDialogFragment()
                    val title = fragment.getString(R.string.galdenor_authorization_pin_for_generic_action)
                    val promptTitle = fragment.getString(R.string.title_fingerprint_login_prompt)
                    // Action id 0 makes the token callback register the card with the token. The
                    // default branch below passes 1 instead, which shows the card details.
                    val function = CardAuthFunction(fragment, it, 0)
                    // Only the token is passed on, after toString; the dialog's second callback
                    // argument is dropped.
                    dialog.successCallback = { token, _ -> function(token.toString()) }
                    // No cancel callback is set, so dismissing the dialog runs nothing from here.
                    dialog.cancelCallback = null
                    // The subtitle is left null. The biometrics prompt title and the unlocked flag
                    // are added to the same bundle afterwards.
                    val args = HashHelper.bundleOf("argDialogTitle", title, "argDialogSubtitle", null)
                    args.putString("argBiometricsPromptTitle", promptTitle)
                    args.putBoolean("argDialogLocked", false)
                    dialog.setArguments(args)
                    dialog.show(fragment.parentFragmentManager, "")
                }
            }
            1 -> {
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                card?.let {
                    val viewModel = fragment.viewModel as CardViewModel
                    val cardId = it.cardUuid
                    val disposables = viewModel.disposables
                    // Clearing drops the view model's earlier subscriptions before this request is
                    // added, so only the newest card request stays tracked.
                    disposables.clear()
                    val repository = viewModel.cardRepository
                    // Single.create below uses this request as the Single's subscribe logic, so it
                    // runs once per subscription.
                    val request = CardRequest(repository, cardId, false)
                    val source = Single.create(request)
                    // The subscribe hook runs as soon as subscribe is called, before the request
                    // emits a result.
                    val onSubscribe = FunctionConsumer(CardViewModelCallback(viewModel, 8), 11)
                    val single = source.doOnSubscribe(onSubscribe)
                    // The success callback gets the card id as well as the emitted result.
                    val onSuccess = Consumer(CardIdCallback(viewModel, cardId, 1)::invoke)
                    val onError = CardViewModelCallback(viewModel, 9)
                    // The Disposable goes into the view model's set, so a later clear can cancel
                    // it.
                    disposables.add(single.subscribe(onSuccess, FunctionConsumer(onError, 13)))
                }
            }
            // Asks the view model to fetch data for the shown card. Action 6 below does exactly
            // the same.
            2 -> {
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                card?.let {
                    (fragment.viewModel as CardViewModel).fetchCardData(it.cardUuid)
                }

            }
            3 -> {
                // Action 3 needs no current card. The sheet gets the fragment itself in its
                // viewModel field.
                val creationSheet = RequestNewCardSheet ()
                creationSheet.viewModel = fragment
                creationSheet.show(fragment.parentFragmentManager, "")
            }
            4 -> {
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                card?.let {
                    val viewModel = fragment.viewModel as CardViewModel
                    // Unlike action 1, this branch does not clear the disposables first, so
                    // earlier requests keep running alongside this one.
                    val disposables = viewModel.disposables
                    val repository = viewModel.cardRepository
                    // With no account response, the id falls back to an empty string, and the
                    // request is still made.
                    val accountId = it.accountResponse?.getId() ?: ""
                    // defer postpones calling getAccountExpires until subscription, and
                    // applyIoMainObservable is applied to the deferred source.
                    val source = Single.defer { repository.api.getAccountExpires(accountId) }.applyIoMainObservable()
                    val onSubscribe = FunctionConsumer(CardViewModelCallback(viewModel, 16), 21)
                    val single = source.doOnSubscribe(onSubscribe)
                    val onSuccess = FunctionConsumer(CardViewModelCallback(viewModel, 18), 22)
                    val onError = CardViewModelCallback(viewModel, 19)
                    disposables.add(single.subscribe(onSuccess, FunctionConsumer(onError, 23)))
                }
            }
            5 -> {
                val viewModel = fragment.viewModel as CardViewModel
                // Action 5 reads the selected issuer from LiveData. A null value, or a benefit
                // with no deeplink, makes the click do nothing.
                val benefit = viewModel.selectedIssuerLiveData.value as GaldeNorPririnoBenefitForCoreItem?

                benefit?.let {
                    benefit.benefitDeeplink?.let {
                        // The link is routed only when the hosting activity is a
                        // LinkHandlerActivity. A detached fragment gives a null activity, and the
                        // as? cast then skips routing.
                        val activity = fragment.activity
                        (activity as? LinkHandlerActivity)?.let { linkHandler ->
                            DeepLinkRouter.routeUrl(linkHandler, it)
                        }
                    }
                }
            }
            6 -> {
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                card?.let {
                    (fragment.viewModel as CardViewModel).fetchCardData(it.cardUuid)
                }

            }
            7 -> {
                // Action 7 opens the filter sheet only when redirectLiveData holds a value; when
                // it is null, nothing opens.
                val filters = (fragment.viewModel as CardViewModel).redirectLiveData.value as FiltersEvent?

                filters?.let {
                    val bottomSheet = AppUtils.newFilterSheet(it, fragment)
                    bottomSheet.show(fragment.parentFragmentManager, "GaldeNorFinancialsGeneralFiltersBottomSheetFragment")
                }
            }
            8 -> {
                val activity = fragment.activity
                // The map sheet is shown on the activity's fragment manager rather than the parent
                // manager, so the click is ignored while no activity is attached.
                if (activity != null) {
                    var affiliates = (fragment.viewModel as CardViewModel).filteredCardsLiveData.value as List<OfferPartner>?
                    if (affiliates == null) {
                        affiliates = ArrayList<OfferPartner>()
                    }
                    val affiliatesMapSheet1 = AffiliatesMapSheet()
                    affiliatesMapSheet1.selectedPartner = null
                    // The sheet gets its own ArrayList copy, so later changes to the LiveData's
                    // list do not reach it.
                    affiliatesMapSheet1.affiliates = ArrayList(affiliates)
                    affiliatesMapSheet1.show(activity.supportFragmentManager, "")
                }
            }
            9 -> {
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                card?.let {
                    // The wallet list comes from the Google Wallet view model behind
                    // cardsViewModelLazy. While the list is null, no wallet item is attached, and
                    // the sheet still opens.
                    @Suppress("UNCHECKED_CAST")
                    val googleWalletCardList = (fragment.cardsViewModelLazy.value as GoogleWalletViewModel).walletCardsState.value as List<GoogleWalletItem>?

                    if (googleWalletCardList != null) {
                        for (googleWalletCardItem in googleWalletCardList) {
                            // Ids are compared as strings. A null id never counts as a
                            // match. There is no break, so the last matching wallet
                            // item wins.
                            if (googleWalletCardItem.cardId != null && googleWalletCardItem.cardId?.toString() == card.accountResponse?.getCard()?.getId()) {
                                // This writes to the card object itself, so the matched wallet
                                // item also travels inside the serialized argument below.
                                card.googleWalletCardItem = googleWalletCardItem
                            }
                        }
                    }
                    val settingsSheet = CardSettingsSheet()
                    val args = Bundle()
                    // The card is serialized under argCardItem only after the wallet lookup, so
                    // the sheet sees any wallet item set above.
                    args.putSerializable("argCardItem", it)
                    settingsSheet.arguments = args
                    // The fragment receives the settings sheet's events.
                    settingsSheet.listener = fragment
                    settingsSheet.show(fragment.parentFragmentManager, "")
                }
            }
            else -> {
                // Any other actionId repeats action 0's dialog, but with a different callback
                // action.
                val binding = fragment.binding as HomeScreenBinding
                val card = binding.cardsSlider.getCurrentShowingCard()

                card?.let {
                    val dialog = AuthorizationDialogFragment()
                    val title = fragment.getString(R.string.galdenor_authorization_pin_for_generic_action)
                    val promptTitle = fragment.getString(R.string.title_fingerprint_login_prompt)
                    // Action id 1 makes the token callback show the card details, either from
                    // storage or through a new key registration.
                    val function = CardAuthFunction(fragment, it, 1)
                    dialog.successCallback = { token, _ -> function(token.toString()) }
                    dialog.cancelCallback = null
                    val args = HashHelper.bundleOf("argDialogTitle", title, "argDialogSubtitle", null)
                    args.putString("argBiometricsPromptTitle", promptTitle)
                    args.putBoolean("argDialogLocked", false)
                    dialog.setArguments(args)
                    dialog.show(fragment.parentFragmentManager, "")
                }
            }
        }
    }
}
