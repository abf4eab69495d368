/*
 * Routes a view click to one of many screen-specific behaviours, chosen by the integer kind given
 * at construction and applied to the untyped target, which each branch casts to the type it
 * expects. Most branches close a screen by dismissing it or pressing back. Others clear or toggle
 * text-field icons, confirm a date picker, forward a click, record GDPR or terms consent through
 * the splash view model, save a checked location type, open map navigation, or call a listener. A
 * kind with no branch of its own, such as 10 or 22, falls to the final ActionFragment branch.
 */
package actions

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.viewModelScope
import app.listeners3.UserProfile2 as Account
import app.pago.buffer.models.address.AlvoLor
import alvolor.ListItemAlvoLor
import app.pago.buffer.ui.LocationTypeFragment
import app.pago.payment.ui.signing.PagoPaymentSigningFragment
import app.partner.BenefitPartnerWebFragment
import consumers.ConsumerAdapter as CallbackAdapter
import app.galdenor.onboarding.ProfileSaveAction as ResponseHandler
import app.cards.CardFragment
import clicks.ClickCallback
import com.jalvedex.ro.solde.common.models.Affiliate
import com.jalvedex.ro.solde.galdenor.ui.main.play.mission.affiliates.UpPlayMissionAffiliatesMapViewFragment
import com.jalvedex.ro.solde.galdenor.ui.splash.GaldeNorSplashActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import android.app.Dialog
import digi.DigiWebFragment
import app.ui.callbacks.ViewFactory as ErrorCallback
import bottomsheet.GdprSheetFragment as GdprBottomSheet
import app.ui.homeinfo.HomeInfoTextFragment
import account.insurances.DestineInsurancesFragment
import kotlinx.coroutines.launch
import renrabex.RenraBexInsurancesFragment
import mission.MissionItem
import app.missions.MissionItemListener
import app.missions.MissionViewHolder
import benefits.categories.PririnoCategoriesFragment
import app.financial.spacing.NavigationSearchAdapter
import app.lists.PririnoOfferCategoriesFragment
import account.partners.AccountPartnersFragment
import repository.UserRepository as AccountRepositoryImpl
import sheets.ActionFragment
import app.onboarding.SplashResultHandler as SplashAction
import app.onboarding.OnboardingViewModel as SuperUpSplashViewModel
import terms.TermsBottomSheet
import textfield.ClearTextIconDelegate
import textfield.DropdownIconDelegate
import textfield.PasswordToggleIconDelegate
import app.transactions.ui.TransactionDetailsFragment
import app.util5.AppUtils as AccountUtils
import app.util.MapIntents as MapUtils
import views.ClickForwarder
import app.financial.sportvouchers.AccountSportVouchersFragment
import wallet.ui.AddBankingCardFragment
import wallet.ui.WalletPaymentWebFragment

/**
 * Nothing here checks that target matches kind, so a wrong pairing fails with a ClassCastException
 * only when the view is clicked.
 */
class ClickAction(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 ->
            {
                val target = target as AccountSecurityChangeCodeFragment
                // The safe call makes a click after the fragment has left its activity do nothing.
                target.activity?.onBackPressed()
            }
            1 ->
            {
                val target = target as ClearTextIconDelegate
                // Does nothing without an edit text; otherwise it empties the text and then
                // refreshes the clear icon to match the now-empty field.
                target.editText?.run {
                    text?.clear()
                    target.updateClearIcon()
                }
            }
            2 ->
            {
                val target = target as DropdownIconDelegate
                target.toggleDropdown()
            }
            3 ->
            {
                val target = target as PasswordToggleIconDelegate
                target.editText?.run {
                    // The cursor position is saved before the swap and put back afterwards, so
                    // toggling visibility keeps the caret where the user left it.
                    val selectionEnd = selectionEnd
                    // Toggles masking: if the password transformation is present it is removed to
                    // reveal the characters, otherwise it is applied.
                    if (target.editText?.transformationMethod is PasswordTransformationMethod)
                        target.editText?.transformationMethod = null
                    else
                        target.editText?.transformationMethod = PasswordTransformationMethod.getInstance()

                    // A negative selection end means there is no selection, so nothing is
                    // restored.
                    if (selectionEnd >= 0)
                        target.editText?.setSelection(selectionEnd)

                    target.updatePasswordIcon()
                }
            }
            4 ->
            {
                val target = target as MaterialDatePicker<Any?>
                // The picker keeps its confirm listeners private: each is handed the selection,
                // then the picker closes.
                val listeners = MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
                    .apply { isAccessible = true }.get(target) as Set<MaterialPickerOnPositiveButtonClickListener<Any?>>
                for (listener in listeners) listener.onPositiveButtonClick(target.selection)
                // Dismissal comes after every listener has run, so each sees the selection while
                // the picker is still open.
                target.dismiss()
            }
            5 ->
            {
                val target = target as TransactionDetailsFragment
                target.dismiss()
            }
            6 ->
            {
                val target = target as DestineInsurancesFragment
                target.activity?.onBackPressed()
            }
            7 ->
            {
                val target = target as ClickForwarder
                // The click is passed on as a click on the forwarder's target view, which runs
                // that view's own click listener.
                target.targetView.performClick()
            }
            8 ->
            {
                val target = target as Dialog
                target.cancel()
            }
            9 ->
            {
                val target = target as GdprBottomSheet
                // Nothing happens without a callback. The callback must be the splash activity,
                // whose view model sends the consent update.
                val listener = target.callback
                if (listener != null) {
                    val viewModel = (listener as GaldeNorSplashActivity).viewModel as SuperUpSplashViewModel
                    val application = viewModel.context
                    val account = AccountUtils.loadUserProfile(application)
                    // With no stored profile no request is sent, but the sheet is still dismissed
                    // below.
                    if (account != null) {
                        val disposables = viewModel.disposables
                        val repository = viewModel.countryApi
                        val id = account.upUuid
                        // Only the second field of the request body is set, marking this update as
                        // GDPR consent; all the others are null.
                        val request = Account.UserProfileRequestBody(null, "gdpr", null, null, null, null, null, null)
                        val update = (repository as AccountRepositoryImpl).updateProfile(id, request)
                        // Splash action kinds 6, 7 and 8 handle this request's result, completion
                        // and error; the terms branch uses 3, 4 and 5 for the same roles.
                        val resultAction = SplashAction(viewModel, 6)
                        val completeAction = SplashAction(viewModel, 7)
                        val errorAction = SplashAction(viewModel, 8)
                        val handler = ResponseHandler(application, { completeAction(it) }, { resultAction(it) }, false, { errorAction(it) })
                        val onResult = CallbackAdapter(handler, 5)
                        val errorCallback = ErrorCallback(errorAction, 5)
                        // The error callback reuses the error action, and the subscription is kept
                        // in the view model's disposables rather than in the sheet.
                        disposables.add(update.subscribe(onResult, CallbackAdapter(errorCallback, 6)))
                    }
                    // Runs whether or not a profile was found, and without depending on the
                    // update's outcome.
                    target.dismiss()
                }
            }
            11 ->
            {
                val target = target as AccountSportVouchersFragment
                target.activity?.onBackPressed()
            }
            12 ->
            {
                val target = target as AddBankingCardFragment
                target.activity?.onBackPressed()
            }
            13 ->
            {
                val target = target as WalletPaymentWebFragment
                target.activity?.onBackPressed()
            }
            14 ->
            {
                val target = target as TermsBottomSheet
                // Same flow as the GDPR branch, except that the request is tagged as terms consent
                // and the splash action kinds are 3, 4 and 5.
                val listener = target.termsState
                if (listener != null) {
                    val viewModel = (listener as GaldeNorSplashActivity).viewModel as SuperUpSplashViewModel
                    val application = viewModel.context
                    val account = AccountUtils.loadUserProfile(application)
                    if (account != null) {
                        val disposables = viewModel.disposables
                        val repository = viewModel.countryApi
                        val id = account.upUuid
                        val request = Account.UserProfileRequestBody(null, "terms", null, null, null, null, null, null)
                        val update = (repository as AccountRepositoryImpl).updateProfile(id, request)
                        val resultAction = SplashAction(viewModel, 3)
                        val completeAction = SplashAction(viewModel, 4)
                        val errorAction = SplashAction(viewModel, 5)
                        val handler = ResponseHandler(application, { completeAction(it) }, { resultAction(it) }, false, { errorAction(it) })
                        val onResult = CallbackAdapter(handler, 5)
                        val errorCallback = ErrorCallback(errorAction, 5)
                        disposables.add(update.subscribe(onResult, CallbackAdapter(errorCallback, 6)))
                    }
                    target.dismiss()
                }
            }
            15 ->
            {
                val target = target as LocationTypeFragment
                // Takes the first checked list item, or null when none is checked, and builds an
                // AlvoLor from its name, icon URL and id converted to Int.
                val alias = (target.itemAdapter.items.find { (it as ListItemAlvoLor).isChecked } as ListItemAlvoLor?)
                    ?.let {
                        AlvoLor(it.name, it.iconUrl, it.id.toInt())
                    }
                val viewModel = target.viewModel
                // Added only while the inputs' validators report nothing
                if (viewModel.resultSink.collectValues().isEmpty()) {
                    // The add runs on the view model's IO dispatcher inside viewModelScope, so it
                    // is cancelled when the view model is cleared. A null alias is passed through
                    // unchanged.
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel.addAlvoLor(alias)
                    }
                }
            }
            16 ->
            {
                val target = target as BenefitPartnerWebFragment
                // The flag is set before back is pressed, so it already holds while the back
                // navigation runs.
                target.isCustomViewShown = true
                target.activity?.onBackPressed()
            }
            17 ->
            {
                val target = target as MissionViewHolder
                val item = target.item
                // Clicks before an item is bound are ignored; otherwise the listener receives the
                // mission's data.
                if (item != null) {
                    (target.listener as MissionItemListener).onMissionItemClick((item as MissionItem).missionData)
                }
            }
            18 ->
            {
                // Kinds 17 and 18 behave identically.
                val target = target as MissionViewHolder
                val item = target.item
                if (item != null) {
                    (target.listener as MissionItemListener).onMissionItemClick((item as MissionItem).missionData)
                }
            }
            19 ->
            {
                val target = target as AccountPartnersFragment
                target.activity?.onBackPressed()
            }
            20 ->
            {
                val target = target as DigiWebFragment
                target.dismiss()
            }
            21 ->
            {
                val target = target as RenraBexInsurancesFragment
                target.activity?.onBackPressed()
            }
            // The target only has to be a ClickCallback, which is invoked with no arguments.
            23 -> (target as ClickCallback).invoke()
            24 ->
            {
                val target = target as PririnoCategoriesFragment
                target.activity?.onBackPressed()
            }
            25 ->
            {
                val target = target as CardFragment
                // Nothing happens when no card listener is set.
                target.cardListener?.onAddNewCardSelected()
            }
            26 ->
            {
                val target = target as PririnoOfferCategoriesFragment
                target.activity?.onBackPressed()
            }
            27 ->
            {
                val target = target as HomeInfoTextFragment
                target.dismiss()
            }
            28 ->
            {
                val target = target as UpPlayMissionAffiliatesMapViewFragment
                // The clicked view's tag must hold the Affiliate. If the address or either
                // coordinate is missing, that coordinate falls back to the string "0.0".
                val affiliate = view.tag as Affiliate
                val gpsLatitude = affiliate.address?.gpsLatitude
                val latitude = gpsLatitude ?: "0.0"
                val gpsLongitude = affiliate.address?.gpsLongitude
                val longitude = gpsLongitude ?: "0.0"
                val gpsIntent = MapUtils.navigation(latitude, longitude)
                // Any failure to start the navigation activity, such as no app handling the
                // intent, is swallowed.
                try { target.startActivity(gpsIntent) } catch (ignored: Exception) {}
            }
            else -> {
                // The fallback for every kind not matched above.
                val target = target as ActionFragment
                target.performAction()
            }
        }
    }
}
