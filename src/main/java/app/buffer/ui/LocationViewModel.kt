package app.buffer.ui

import viewmodel.ActivityViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.form.ProviderValueState
import app.pago.buffer.models.address.AlvoLor
import app.pago.locale.LocalizedResources
import app.ui.focus.BindingRegistry
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import alvolor.ListItemAlvoLor
import permission.AddressSource
import validation.FieldValidator

/**
 * Form state for one location alias; the inputs start from [alias] or empty. [eventChannel] has no
 * replay and no buffer. With no subscriber, an emit returns at once and the event is lost. With
 * subscribers, it suspends until each has received it.
 */
class LocationViewModel(
    val addressSource: AddressSource,
    val useCurrentLocation: Boolean?,
    val pendingQuery: String?,
    val alias: AlvoLor?,
    val activityViewModel: ActivityViewModel,
    localizedResources: LocalizedResources,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** Shared by the inputs; its lifecycle-bound flow enables the submit button */
    val resultSink: BindingRegistry = BindingRegistry()

    /** Input; name state */
    val nameInput: ProviderValueState = ProviderValueState(
        alias?.name ?: "",
        resultSink,
        listOf(
            FieldValidator(
                localizedResources.getLocalizedString(R.string.pago_the_maximum_number_of_characters_is_8),
                1,
            ),
        ),
        16,
    )

    /** Same input as [nameInput] */
    val nameInputMirror = nameInput

    /** Input; address state */
    val addressInput: ProviderValueState = ProviderValueState(
        alias?.address ?: "",
        resultSink,
        emptyList(),
        24,
    )

    /** State; icon list */
    val suggestionsFlow: MutableStateFlow<List<ListItemAlvoLor>> =
        MutableStateFlow<List<ListItemAlvoLor>>(emptyList<ListItemAlvoLor>())

    /** Read-only view of [suggestionsFlow] */
    val suggestionsState: StateFlow<List<ListItemAlvoLor>> =
        suggestionsFlow.asStateFlow()

    /** Event channel */
    val eventChannel: MutableSharedFlow<Any?> =
        MutableSharedFlow<Any?>(0, 0, BufferOverflow.SUSPEND)

    /** Event stream */
    val events: SharedFlow<Any?> =
        eventChannel.asSharedFlow()

    /** The type picked on the screen (ClickAction 15), emitted for the screen to post as its result. */
    suspend fun addAlvoLor(alias: AlvoLor?) = eventChannel.emit(alias)

    /** State; whether the address input is shown */
    val loadingState: MutableStateFlow<Boolean> =
        MutableStateFlow<Boolean>(false)

    /** Read-only view of [loadingState] */
    val loadingFlow: StateFlow<Boolean> =
        loadingState.asStateFlow()

    /**
     * Loading starts on construction, so a collector may first see the empty defaults and then the
     * loaded values.
     */
    init {
        // Assigning a MutableStateFlow value is thread-safe, so these writes may happen on this
        // dispatcher.
        viewModelScope.launch(ioDispatcher) {
            // Loads the icons and the initial input values
            runAddressLoad(1)
        }
    }
}
