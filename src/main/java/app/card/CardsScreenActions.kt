/*
 * Turns one value into a UI reaction on the cards screen: each instance is bound to one fragment
 * and one integer action id, and invoking it casts the value to the type that branch expects and
 * updates the fragment's views, sheets or view model. Because the class is itself a one-argument
 * function type, an instance can be passed wherever such a callback is taken, so one class serves
 * many observers, each built with its own id. Branches share state on the fragment (its binding,
 * adapters, cardListener and secondaryListener) and on its CardViewModel (pendingCardId,
 * pendingLiveData, cardLiveData). A value of the wrong type for the id makes the cast throw.
 */
package app.card

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.affiliates.AffiliatesMapSheet
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions
import filters.FiltersEvent
import app.finance.CardItem
import app.finance.OfferPartner
import app.financial.filter.GeneralFiltersBottomSheet
import app.financials.LoadingHost
import app.localization.LocalizedStrings
import app.payments.ui.ExpiringFundsSheet
import app.profile.ui.ResultBottomSheet
import app.finance.ExpiringFundItemResponse as ExpiringFundItem
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayExpiringBudget
import ui.base.BaseActivity
import consumers.ConsumerAdapter
import app.card.StateUpdater as CardViewModelAction
import io.reactivex.rxjava3.core.Single
import app.upplay.RewardClaimTask
import app.galdenor.model.GaldeNorPririnoBenefitForCoreItem
import app.ui.binding.HomeScreenBinding as FragmentFinancialsPaymentsBinding
import androidx.core.widget.TextViewCompat
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout
import com.upromania.galdenor.R

/**
 * actionId picks the branch in invoke: ids 0 to 12 each have a branch, and any other id, negatives
 * included, falls to the card PIN sheet branch.
 */
class CardsScreenActions(val fragment: FinancialsPaymentsFragment, val actionId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(actionId) {
            // Opens the affiliates map for the tapped partner with a copy of the view model's
            // filtered cards, or an empty list when none have been posted; nothing happens once
            // the fragment has no activity.
            0 -> { val offerPartner = value as OfferPartner
                   fragment.activity?.let { activity ->
                       val selectedPartner = offerPartner.id
                       val partnersList = (fragment.viewModel as CardViewModel).filteredCardsLiveData.value ?: ArrayList()
                       val map : AffiliatesMapSheet = AffiliatesMapSheet()
                       map.selectedPartner = selectedPartner
                       map.affiliates = ArrayList(partnersList)
                       map.show(activity.supportFragmentManager, "")
                   }
            }
            1 -> { val titleRes = value as Int
                // value is a string resource id for the message; the title is the card request
                // label, and both texts pass through LocalizedStrings.translate.
                ResultBottomSheet.createResultDialog(LocalizedStrings.translate(fragment.getString(R.string.label_button_request_card)),
                            LocalizedStrings.translate(fragment.getString(titleRes)), true, null).show(fragment.childFragmentManager, "")
            }
            2 -> {val intentSender = value as IntentSender?
                if (intentSender != null) {
                    try {
                        // A null sender is ignored and a SendIntentException is swallowed, so a
                        // failed launch leaves the screen unchanged; any result comes back under
                        // request code 1245.
                        fragment.startIntentSenderForResult(intentSender, 1245, null, 0, 0, 0, null)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
            // Submits the list to the adapter first, then sets the sections' visibility from the
            // card the slider shows.
            3 -> { val partnerList = value as List<OfferPartner>?
                fragment.partnersAdapter.submitList(partnerList)
                val cardsContainerBinding = (fragment.binding as FragmentFinancialsPaymentsBinding)

                // With no card shown, the partner list, the cards container and the header are all
                // hidden.
                if (cardsContainerBinding.cardsSlider.getCurrentShowingCard() == null) {
                    cardsContainerBinding.firstList.setVisibility(View.GONE)
                    cardsContainerBinding.cardsContainer.setVisibility(View.GONE)
                    cardsContainerBinding.headerInclude.root.setVisibility(View.GONE)
                } else if (("0" != cardsContainerBinding.cardsSlider.getCurrentShowingCard()?.cardUuid) &&
                        (fragment.view != null)) {
                    // For a shown card whose uuid is not "0", and only while the fragment's view
                    // exists, a non-empty list shows firstList and hides cardsContainer and the
                    // header, while a null or empty list does the reverse; for example three
                    // partners give firstList VISIBLE and the other two GONE. A card with uuid "0"
                    // leaves visibility as it was.
                    cardsContainerBinding.firstList.setVisibility(if ((partnerList != null) && !partnerList
                                    .isEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                    )
                    cardsContainerBinding.cardsContainer.setVisibility(if ((partnerList != null) && !partnerList
                                    .isEmpty())
                        View.GONE
                    else
                        View.VISIBLE
                    )
                    cardsContainerBinding.headerInclude.root.setVisibility(if ((partnerList == null) || partnerList
                                    .isEmpty())
                        View.VISIBLE
                    else
                        View.GONE
                    )
                }
            }
            // The value is a FiltersEvent; it is passed to the open filter sheet and its isActive
            // flag styles the title.
            4 -> { val partnerList = value as FiltersEvent
                // The filter sheet is updated only while it is attached under this tag. The tag
                // must match the one used when the sheet was shown (on the parent fragment manager).
                val filtersSheet = fragment.parentFragmentManager.findFragmentByTag("GaldeNorFinancialsGeneralFiltersBottomSheetFragment")
                if (filtersSheet is GeneralFiltersBottomSheet)
                {
                    filtersSheet.setFilters(partnerList)
                }
                val cardsContainerBinding = fragment.binding as FragmentFinancialsPaymentsBinding
                // An active filter tints both the title text and its compound drawables
                // orange_200; otherwise both go back to design_label_200light_50dark.
                if (partnerList.isActive)
                {
                    cardsContainerBinding.titleText.setTextColor(ColorStateList.valueOf(cardsContainerBinding.root.context.getColor(R.color.orange_200)))
                    TextViewCompat.setCompoundDrawableTintList(cardsContainerBinding.titleText, ColorStateList.valueOf(cardsContainerBinding.root.context.getColor(R.color.orange_200)))
                }
                else
                {
                    cardsContainerBinding.titleText.setTextColor(ColorStateList.valueOf(cardsContainerBinding.root.context.getColor(R.color.design_label_200light_50dark)))
                    TextViewCompat.setCompoundDrawableTintList(cardsContainerBinding.titleText, ColorStateList.valueOf(cardsContainerBinding.root.context.getColor(R.color.design_label_200light_50dark)))
                }
            }
            // A null list opens nothing; otherwise the list is copied into an ArrayList, which is
            // Serializable, and stored as the sheet's argAccountExpiringFundsList argument.
            5 -> { val expiringFundList = value as List<ExpiringFundItem>?
                if (expiringFundList != null) {
                    val expiringFundsSheet = ExpiringFundsSheet()
                    val bundle = Bundle()
                    bundle.putSerializable("argAccountExpiringFundsList",
                            ArrayList<ExpiringFundItem>(expiringFundList))
                    expiringFundsSheet.setArguments(bundle)
                    expiringFundsSheet.show(fragment.childFragmentManager, "")
                }
            }
            // A null list is passed on to submitList as it is.
            6 -> { val list = value as List<UpPlayExpiringBudget>?
                fragment.expiringBudgetsAdapter.submitList(list)
            }
            // Stops the parent's refresh indicator before the error dialog, so a failed load does
            // not leave it spinning; the dialog shows only when the activity is a BaseActivity.
            7 -> { val message = value as String
                val isMaster = fragment.parentFragment
                if ((isMaster is LoadingHost)) {
                    isMaster.hideRefreshing()
                }
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                (fragment.activity as? BaseActivity<*>)?.showErrorDialog(title, message, null)
            }
            8 -> { val actionCardsOption = value as GaldeNorPririnoBenefitForCoreItem?
                val cardsScreenBinding = fragment.binding as FragmentFinancialsPaymentsBinding

                // rowThird is shown only when the option exists and its benefitDeeplink is
                // non-null and non-empty; a null option, a null link or "" all hide it.
                cardsScreenBinding.rowThird.setVisibility(if ((actionCardsOption?.benefitDeeplink != null) && (actionCardsOption?.benefitDeeplink
                                        ?.length != 0))
                    View.VISIBLE
                else
                    View.GONE
                )
            }
            // Reacts to the card selected in the slider: a null card clears the cards, and
            // otherwise the branch works only when the fragment's binding has the expected type.
            9 -> { val cardItem : app.finance.CardItem? = value as app.finance.CardItem?
                   var cardsContainerBinding : FragmentFinancialsPaymentsBinding? = null

                   if (cardItem != null) {
                       // A binding of another type is caught here and leaves cardsContainerBinding
                       // null, so every update below is skipped instead of throwing.
                       try { cardsContainerBinding = fragment.binding as FragmentFinancialsPaymentsBinding? }
                       catch (e : Exception) {
                       }

                       if (cardsContainerBinding != null) {
                           cardsContainerBinding  = fragment.binding as FragmentFinancialsPaymentsBinding

                           cardsContainerBinding.contentGroup.setVisibility(View.VISIBLE)
                           // A card with uuid "0" gets no card actions: contentGroup and the
                           // actions are hidden and secondList with footerText are shown instead.
                           if ("0" == cardItem.cardUuid) {

                               fragment.hideAllCardActions()
                               cardsContainerBinding.contentGroup.setVisibility(View.GONE)
                               cardsContainerBinding.secondList.setVisibility(View.VISIBLE)
                               cardsContainerBinding.footerText.setVisibility(View.VISIBLE)
                               val viewModel = fragment.viewModel as CardViewModel
                               val expiringBudgets = viewModel.pendingLiveData
                               val budgets = expiringBudgets.value as List<*>?
                               if (budgets != null) {
                                   // Budgets already loaded are posted again to the same LiveData
                                   // so observers redraw them; only when there are none does a
                                   // request start.
                                   expiringBudgets.value = budgets
                               } else {
                                   // Load the budgets and keep the subscription in the view model's disposables
                                   val disposables = viewModel.disposables
                                   val repository = viewModel.preferenceRepository
                                   // The play account's expiring budgets (RewardClaimTask 2).
                                   val request = Single.create(RewardClaimTask(repository, 2)).doOnSubscribe(
                                           ConsumerAdapter(CardViewModelAction(viewModel, 13), 18))
                                   // The first handler runs on subscription and the two given to
                                   // subscribe take the success and the error, routed to
                                   // StateUpdater actions 13, 14 and 15; the Disposable is kept in
                                   // the view model's disposables.
                                   disposables.add(request.subscribe(
                                           ConsumerAdapter(CardViewModelAction(viewModel, 14), 19),
                                           ConsumerAdapter(CardViewModelAction(viewModel, 15), 20)))
                               }
                           } else {

                               // Any other card hides secondList and footerText, then loads offers
                               // in a way that depends on location permission.
                               cardsContainerBinding.secondList.setVisibility(View.GONE)
                               cardsContainerBinding.footerText.setVisibility(View.GONE)

                               val activity = fragment.activity
                               if (activity != null) {
                                   // Either fine or coarse location being granted is enough to go
                                   // to checkLocationSettings.
                                   if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                                           PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity,
                                                                                                                  Manifest.permission.ACCESS_COARSE_LOCATION ) ==
                                           PackageManager.PERMISSION_GRANTED) {
                                       (fragment.viewModel as CardViewModel).checkLocationSettings(cardItem)
                                   } else {
                                       // Without permission the system prompt is shown only when
                                       // no rationale is due; when a rationale should be shown,
                                       // offers load without location and no prompt appears.
                                       if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                                                                                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                                           val permissionRequest = RxPermissions(fragment).request(Manifest.permission.ACCESS_FINE_LOCATION,
                                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                           )
                                           // Granted: offers near the device once location is on; refused: offers without a location.
                                           permissionRequest.subscribe({ granted ->
                                               if (granted) (fragment.viewModel as CardViewModel).checkLocationSettings(cardItem)
                                               else (fragment.viewModel as CardViewModel).loadCardOffers(cardItem)
                                           }, Functions.ON_ERROR_MISSING)
                                       } else {
                                           (fragment.viewModel as CardViewModel).loadCardOffers(cardItem)
                                       }
                                   }
                               }
                               // Runs for every card whose uuid is not "0", whether or not an
                               // activity is present and without waiting for the permission
                               // result.
                               fragment.updateCardActions(cardItem)
                           }

                           (fragment.viewModel as CardViewModel).updateSelectedIssuer()

                       }
                   } else {
                       fragment.clearCards()
                   }
            }
            // Search text for the shown card's offers: null or empty resets with "", one or two
            // characters are ignored and three or more search, so "ca" does nothing and "caf"
            // searches. Nothing happens when no card is shown.
            10 -> { var value = value as String?
                    val cardsContainerBinding  = fragment.binding as FragmentFinancialsPaymentsBinding
                    val selectedCard = cardsContainerBinding.cardsSlider.getCurrentShowingCard()

                    if (selectedCard != null) {
                        if ((value == null) || (value.length == 0)) {
                            (fragment.viewModel as CardViewModel).searchCardOffers(selectedCard, "")
                        } else {
                            if (value.length >= 3) {
                                (fragment.viewModel as CardViewModel).searchCardOffers(selectedCard, value)
                            }
                        }
                    }
            }
            // Gives a loaded card list to the slider after stopping the parent's refresh
            // indicator.
            11 -> { val cards = value as List<CardItem>?
                val isMaster = fragment.parentFragment
                if ((isMaster is LoadingHost)) {
                    isMaster.hideRefreshing()
                }

                val viewModel : CardViewModel = fragment.viewModel as CardViewModel
                var pendingCardIndex : Int? = null
                val pendingCardId = viewModel.pendingCardId
                // A pending card id picks the card to show: a match at the third card gives index
                // 2 and no match gives -1. The id is cleared only once a non-empty list arrives,
                // so a null or empty list keeps it for the next load.
                if (pendingCardId != null) {
                    if (cards != null) {
                        // -1 when no card matches the pending id
                        pendingCardIndex = cards.indexOfFirst { t -> t.accountResponse?.getId() == pendingCardId }
                    }
                    if ((cards != null) && (!cards.isEmpty())) {
                        viewModel.pendingCardId = null
                    }
                }

                val binding : FragmentFinancialsPaymentsBinding = fragment.binding as FragmentFinancialsPaymentsBinding
                val cardsSlider : CardsSliderWidgetLayout = binding.cardsSlider
                val update : Boolean = viewModel.cardLiveData.value == true

                // The third argument is true for a null or empty list or when cardLiveData holds
                // true; pendingCardIndex stays null when no id was pending.
                cardsSlider.setCards(cards,
                                     fragment.childFragmentManager,
                                     (cards == null) ||
                                             (cards.isEmpty()) ||
                                             update,
                                     pendingCardIndex,
                                     null,
                                     fragment)
            }
            // Any open card details sheet is dismissed before a new one replaces it in
            // cardListener, and the card travels as the argCardItem argument.
            12 -> { val cardItem : CardItem = value as CardItem
                if (fragment.cardListener != null) {
                    fragment.cardListener!!.dismiss()
                }

                fragment.cardListener = CardDetailsBottomSheet()
                val arguments = Bundle()
                arguments.putSerializable("argCardItem", cardItem)
                fragment.cardListener!!.setArguments(arguments)

                fragment.cardListener!!.show(fragment.childFragmentManager, "")
            }
            else -> { val cardItem : CardItem = value as CardItem
                // Same pattern for the PIN sheet kept in secondaryListener, reached by every
                // actionId not matched above.
                if (fragment.secondaryListener != null) {
                    fragment.secondaryListener!!.dismiss()
                }

                fragment.secondaryListener = CardPinBottomSheet()
                val arguments = Bundle()
                arguments.putSerializable("argCardItem", cardItem)
                fragment.secondaryListener!!.setArguments(arguments)
                fragment.secondaryListener!!.show(fragment.childFragmentManager, "")
            }
        }
    }
}
