/*
 * Handles taps on the add-card sheet and picks its behaviour by the action code the fragment
 * passes in. Code 0 shows an info sheet, 1 forwards to the error text's click, 2 dismisses, and
 * any other code submits the form. Submitting reads the card number and ID fields and checks them
 * with the fragment's form rule. It then builds one Rx chain that sets loading, sends the card
 * request, fetches the user profile and hands the outcome to AddCoreCardViewModelHandler. The
 * fragment observes what that handler writes.
 */
package app.financials.addcard

import android.view.View

import com.upromania.galdenor.R

import app.ui.homeinfo.HomeInfoTextFragment

import app.localization.LocalizedStrings

import galdenor.request.GaldeNorFinancialAddNewAccountCoreCardRequests as AddNewAccountCoreCardRequest

import app.cards.cache.CardRequestSource

import app.imaging.ObservableMapper

import consumers.ConsumerAdapter as MethodRequest

import app.card.CardFlowMapper

import app.galdenor.onboarding.ProfileSaveAction

import app.galdenor.onboarding.ConsumerAdapter

import app.ui.callbacks.ViewFactory as ResultFunction

import app.util5.AppUtils.loadUserProfile

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.SingleSource

class AddCoreCardClickListener(private val fragment: AddCoreCardFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.context?.let {
                    HomeInfoTextFragment.factory.newInfoFragment(
                            LocalizedStrings.getStringFromList(
                                    it.getString(R.string.galdenor_financials_add_core_card_card_number_info))).show(fragment.M0(), "")
                }
            }
            // The fragment registers action 0 on errorText, so this click ends up showing the same
            // info sheet as code 0.
            1 -> {
                fragment.binding.errorText.performClick()
            }
            2 -> {
                fragment.dismiss()
            }
            else -> {
                val cardNumber = fragment.binding.etCardNumberInput.text.toString()
                // Strips every non-digit, so "1234 5678 9012 3456" becomes the 16 digits that both
                // the request and the form check use.
                val cardNumberRaw = AddCoreCardFragment.nonDigitRegex.replace(cardNumber, "")
                val cardName = fragment.binding.etIdNumberInput.text?.toString()
                        ?: ""
                // An invalid form makes the click do nothing: no request starts and no message is
                // shown here.
                if (fragment.isFormValid()) {
                    val viewModel = fragment.viewModel
                    val repository = viewModel.repository
                    val disposables = viewModel.disposables
                    val application = viewModel.getAppContext()
                    val userProfile = loadUserProfile(application)
                    // A missing stored profile counts as having no core module and takes the
                    // second branch.
                    val hasCoreModule = userProfile != null && userProfile.hasCoreModule()
                    disposables.d()
                    // Sends the card, reloads the user profile and reports the outcome to the view model
                    if (hasCoreModule) {
                        val request = AddNewAccountCoreCardRequest(cardNumberRaw, cardName)
                        // Both branches use handler actions with matching bodies: 0/2 set loading,
                        // 6/3 fetch the profile, 7/4 record success and 1/5 record an error. They
                        // differ in the flag given to CardRequestSource and in the numbers given
                        // to the wrappers. Defer builds the request source only when the chain is
                        // subscribed.
                        val cardSource = Single.defer(CardRequestSource(repository, request, 1))
                        val withLoading = cardSource.doOnSubscribe(MethodRequest(AddCoreCardViewModelHandler(viewModel, 0), 23))
                        // After the card request succeeds, its value is replaced by the profile
                        // fetch that handler 6 returns, so the consumers receive the profile
                        // result rather than the card response.
                        val withProfile = withLoading.flatMap { ObservableMapper(AddCoreCardViewModelHandler(viewModel, 6), 8).apply(it) as SingleSource<Any> }
                        val onSuccess = AddCoreCardViewModelHandler(viewModel, 7)
                        val flowMapper = CardFlowMapper(7)
                        val onError = AddCoreCardViewModelHandler(viewModel, 1)
                        // onSuccess and onError are both handed to ProfileSaveAction, and onError
                        // is wrapped again as the second consumer of the subscription.
                        val resultHandler = ProfileSaveAction(application, flowMapper, onSuccess, false, onError)
                        disposables.b(withProfile.b(ConsumerAdapter(resultHandler, 5), ConsumerAdapter(ResultFunction(onError, 5), 6)))
                    } else {
                        val request = AddNewAccountCoreCardRequest(cardNumberRaw, cardName)
                        val cardSource = Single.defer(CardRequestSource(repository, request, 0))
                        val withLoading = cardSource.doOnSubscribe(MethodRequest(AddCoreCardViewModelHandler(viewModel, 2), 22))
                        val withProfile = withLoading.flatMap { ObservableMapper(AddCoreCardViewModelHandler(viewModel, 3), 7).apply(it) as SingleSource<Any> }
                        val onSuccess = AddCoreCardViewModelHandler(viewModel, 4)
                        val flowMapper = CardFlowMapper(6)
                        val onError = AddCoreCardViewModelHandler(viewModel, 5)
                        val resultHandler = ProfileSaveAction(application, flowMapper, onSuccess, false, onError)
                        disposables.b(withProfile.b(ConsumerAdapter(resultHandler, 5), ConsumerAdapter(ResultFunction(onError, 5), 6)))
                    }
                }
            }
        }
    }
}
