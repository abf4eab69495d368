package vc

import androidx.lifecycle.ViewModel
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
}
