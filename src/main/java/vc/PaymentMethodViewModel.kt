package vc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.ActionGlobalToBarcodeInfo
import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import app.pago.coroutines.ActionToSyncAccount
import app.util6.DimensionUtils as ImageUrls
import com.upromania.galdenor.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.MethodRequest
import viewmodel.ActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import extrainfo.UserExtraInfoManager
import app.pago.locale.LocalizedResources
import app.auth.flow.ProviderRepository

class PaymentMethodViewModel(
    val localizedResources: LocalizedResources,
    val activityViewModel: ActivityViewModel,
    val providerId: Long,
    userExtraInfoManager: UserExtraInfoManager,
    val providerRepository: ProviderRepository,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Built per view model, sharing the activity-wide activityViewModel.
     */
    val repository = MethodRequest(activityViewModel = activityViewModel, userExtraInfoManager = userExtraInfoManager)

    /**
     * Starts empty, so collectors get an empty list before any load.
     */
    private val methodsState = MutableStateFlow<List<PaymentMethodItem>>(emptyList())
    val methodsFlow = methodsState.asStateFlow()

    /**
     * BUFFERED lets send return without waiting until the buffer fills. Events sent with no
     * collector stay queued rather than being dropped.
     */
    private val methodsChannel = Channel<PaymentMethodEvent>(Channel.BUFFERED)
    val methodsEvents = methodsChannel.receiveAsFlow()

    /** The screen's rows (the ways to add the provider's account). */
    val paymentMethodListState: StateFlow<List<PaymentMethodItem>>
        get() = methodsFlow

    /**
     * Reads the provider ([refresh]: its list is fetched from the server first), off the main thread,
     * and shows its ways of adding an account: sync when it has sign-in fields, scan when it has barcodes.
     */
    suspend fun getProviderPaymentMethod(refresh: Boolean) = withContext(ioDispatcher) {
        if (refresh) providerRepository.fetchProviders()
        val provider = providerRepository.findProviderById(providerId)
        val items = ArrayList<PaymentMethodItem>()
        if (provider.syncScreenFields.isNotEmpty()) {
            items.add(
                PaymentMethodItem(
                    PaymentMethod.SYNC,
                    ImageUrls.imageUrl("bills/img_payment_method_sync"),
                    localizedResources.getLocalizedString(R.string.pago_payment_method_sync_title),
                    localizedResources.getLocalizedString(R.string.pago_payment_method_sync_body),
                    localizedResources.getLocalizedString(R.string.pago_payment_method_sync_button),
                )
            )
        }
        if (provider.barcodeList.isNotEmpty()) {
            items.add(
                PaymentMethodItem(
                    PaymentMethod.SCAN,
                    ImageUrls.imageUrl("bills/img_payment_method_scan"),
                    localizedResources.getLocalizedString(R.string.pago_payment_method_scan_title),
                    localizedResources.getLocalizedString(R.string.pago_payment_method_scan_body),
                    localizedResources.getLocalizedString(R.string.pago_payment_method_scan_button),
                )
            )
        }
        methodsState.value = items
    }

    /** Shows the provider's ways of adding an account, as stored. */
    fun loadPaymentMethods() {
        viewModelScope.launch(ioDispatcher) { getProviderPaymentMethod(false) }
    }

    /**
     * A row tapped: sync opens the provider's sign-in screen; scan asks the screen for the camera
     * permission (PaymentMethodEvent.CheckCameraPermission).
     */
    fun onListItemClicked(paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            PaymentMethod.SYNC -> activityViewModel.navigate(ActionToSyncAccount(ParcelableAccountPrefillStrategy(""), providerId))
            PaymentMethod.SCAN -> methodsChannel.trySend(PaymentMethodEvent.CheckCameraPermission)
        }
    }

    /** A scanned barcode: its details screen opens for this provider. */
    fun onCameraAction(barcode: String) {
        activityViewModel.navigate(ActionGlobalToBarcodeInfo(BarcodeInfo(providerId, barcode)))
    }

    /** The camera permission was granted: the screen is asked for the camera. */
    fun updatePermissionState(@Suppress("UNUSED_PARAMETER") permission: Any?) {
        methodsChannel.trySend(PaymentMethodEvent.OpenCamera)
    }
}
