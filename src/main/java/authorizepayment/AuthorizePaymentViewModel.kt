/*
 * Drives the authorisation screen from a nav model: it exposes the fixed page state, sets the
 * title and loading indicator on the shared activity view model, and decides where to go when the
 * page is done. Loading is switched on at creation and off by finishFlow, which both the
 * URL-change and back handlers call. Reaching the back URL goes through awaitPaymentState, which
 * either completes the card flow or sends a status-screen navigation event. All activity calls but
 * navigateUp run in coroutines on viewModelScope.
 */
package authorizepayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.payment.domain.models.payment.PagoAuthorizePaymentNavModel
import com.upromania.galdenor.R
import app.intro.model.DispatchTarget
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kg.PayablesSubmitter
import viewmodel.ActivityViewModel
import app.pago.payment.domain.models.payment.PagoStatusNavModel
import app.status2.StatusDestination as PaymentStatusScreen

internal class AuthorizePaymentViewModel(
    private val activityViewModel: ActivityViewModel,
    private val navigator: PayablesSubmitter?,
    private val authNavModel: PagoAuthorizePaymentNavModel
) : ViewModel() {
    /**
     * The mutable flow is not kept, so the state stays at the values read from the nav model at
     * construction.
     */
    val screenState = MutableStateFlow(
        AuthorizePaymentScreenState(
            authNavModel.content,
            authNavModel.haveUrl(),
            authNavModel.backUrl
        )
    ).asStateFlow()

    init {
        viewModelScope.launch {
            // The new-card flow gets the add-card title, any other payment the 3-D Secure title.
            val titleId: Int = if (authNavModel.isNewCardFlow) {
                R.string.pago_add_card_title //New card add
            } else {
                R.string.pago_title_3d_secure
            }
            activityViewModel.setTitle(titleId)
            activityViewModel.setDispatchTarget(DispatchTarget)
            activityViewModel.setLoading(true)
        }
    }

    fun awaitPaymentState() {
        viewModelScope.launch {
            if (authNavModel.isNewCardFlow) {
                activityViewModel.completeCardFlow()
            } else {
                // Any payment other than a new card goes to the status screen with the payables
                // and entity taken from the nav model.
                activityViewModel.navigationEvents.send(Pair(PaymentStatusScreen(PagoStatusNavModel(authNavModel.payableEntities, authNavModel.entity)), false))
            }
        }
    }

    fun finishFlow() {
        viewModelScope.launch {
            activityViewModel.setLoading(false)
        }
    }

    /** The page reached the back URL: the authorisation is over. */
    fun onActionTriggered() {
        awaitPaymentState()
    }

    /** The page moved on to another address of the authorisation: it shows, so loading ends. */
    fun onUrlChanged(url: String) {
        finishFlow()
    }

    /** Leaving the authorisation page before it is done: loading ends and the screen closes. */
    fun onBackPressed() {
        // Loading is cleared first, then navigateUp runs directly rather than in a coroutine.
        finishFlow()
        activityViewModel.navigateUp()
    }
}
