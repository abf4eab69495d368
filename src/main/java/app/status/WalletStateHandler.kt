/*
 * Reacts to wallet inputs for WalletViewModel, with the behaviour chosen by kind. Kind 0 takes the
 * Google Wallet items and joins the user's accounts with the configured cards. It pairs each
 * result with a ready wallet item and publishes to canAddCards whether any card still has none.
 * Any other kind takes an authentication flag; when that flag is false, it publishes a tech
 * requirement and turns the wallet NFC state on. Both kinds read and write the view model's fields
 * directly.
 */
package app.status

import logging.AppLogger
import androidx.core.os.bundleOf
import util.setValueIfChanged
import app.wallet.state.AuthType
import app.wallet.state.NfcState
import app.wallet.state.StartupStep
import com.jalvedex.ro.solde.common.models.Accounts
import com.jalvedex.ro.solde.common.models.GoogleWalletItem
import com.upromania.galdenor.R

class WalletStateHandler(private val viewModel: WalletViewModel, private val kind: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val items = value as List<*>?
                // Merge cards with Google Wallet items
                val userProfile = viewModel.userProfile
                val appConfig = viewModel.appConfig
                
                // Every card config is checked against every account, and each matching product
                // adds a copy of the account restyled with the config's color, image, currency and
                // name. An account matched by two configs therefore appears twice, and a config
                // without a matching account adds nothing.
                val mergedCards = ArrayList<Accounts>()
                // A null config or profile yields an empty list, which gives no cards and leaves
                // canAddCards false.
                val cardsList = appConfig?.cardsList ?: emptyList()
                
                for (cardConfig in cardsList) {
                    val accounts = userProfile?.accounts ?: emptyList()
                    for (account in accounts) {
                        if (cardConfig.product == account.product) {
                            val merged = Accounts(account)
                            merged.card.color = cardConfig.colorHex
                            merged.card.forecolor = cardConfig.forecolor
                            merged.card.imageUrl = cardConfig.imageUrl
                            merged.card.currency = cardConfig.currency
                            merged.card.cardName = cardConfig.cardName
                            mergedCards.add(merged)
                        }
                    }
                }
                
                // Merge with Google wallet items
                val finalCards = ArrayList<Accounts>(mergedCards.size)
                
                for (accounts in mergedCards) {
                    // The first item with the card's id and isReady set wins; a null list or no
                    // match pairs the card with null.
                    var googleWalletItem: GoogleWalletItem? = null
                    if (items != null) {
                        for (walletItem in items as List<GoogleWalletItem>) {
                            if (walletItem.cardId == accounts.card.id && walletItem.isReady) {
                                googleWalletItem = walletItem
                                break
                            }
                        }
                    }
                    
                    finalCards.add(Accounts(accounts, googleWalletItem))
                }
                
                // Check if user can add cards
                var canAdd = false
                // canAddCards is first published as false, then as true once any card lacks a
                // wallet item, so it ends true only when at least one card has no ready item. For
                // example, cards A and C with a ready item only for A end true, while no cards at
                // all end false.
                setValueIfChanged(viewModel.canAddCards, canAdd)
                for (card in finalCards) {
                    if (card.googleWalletItem == null) {
                        canAdd = true
                        setValueIfChanged(viewModel.canAddCards, canAdd)
                    }
                }
            }
            else -> {
                // Only an explicit false goes on; null and true leave the view model untouched.
                val isAuthenticated = value as Boolean?
                if (isAuthenticated != true) {
                    if (isAuthenticated == false) {
                        // authType is always TECH_REQUIREMENT here, so this publishes it and sets
                        // the wallet NFC state to NfcState.NFC_ON.
                        val authType: AuthType? = AuthType.TECH_REQUIREMENT
                        viewModel.techRequirement.value = authType
                        when (authType) {
                            null -> viewModel.walletCards.value = null
                            AuthType.TECH_REQUIREMENT -> {
                                viewModel.walletService.setNfcState(NfcState.NFC_ON)
                            }
                            AuthType.WALLET_ITEMS -> viewModel.walletItems.value = null
                            AuthType.USER_PROFILE -> {
                                StartupStep.DIGITIZATION.state = "true"
                                AppLogger.log("performDigitizationRequests noCardSelected")
                                
                                val message = viewModel.appContext.getString(R.string.wallet_feedback_negative)
                                val iconRes = R.drawable.ic_exclamation_mark_red
                                val isPositive = false
                                
                                val feedbackData = bundleOf(
                                    Pair("message", message),
                                    Pair("iconRes", iconRes),
                                    Pair("isPositive", isPositive)
                                )
                                viewModel.messageEvents.value = feedbackData
                            }
                            else -> viewModel.cardsMediator.value = null
                        }
                    }
                }
            }
        }
    }

}
