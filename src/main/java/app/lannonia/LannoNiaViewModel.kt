/*
 * Decides once, when created, which consent variant applies to a client code by checking a stored
 * string set. It exposes the choice as two nullable state flows, plus an event flow for the screen
 * to collect.
 */
package app.lannonia

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import android.content.SharedPreferences
import stores.ContextBase

class LannoNiaViewModel(
    private val clientCode: String,
    private val config: ContextBase,
) : ViewModel() {

    /**
     * init sets exactly one of the two state flows to true; the other stays null, which the screen
     * skips.
     */
    private val mutableDeclinedState = MutableStateFlow<Boolean?>(null)
    val declinedState: StateFlow<Boolean?> = mutableDeclinedState.asStateFlow()
    private val mutableInitialState = MutableStateFlow<Boolean?>(null)
    val initialState: StateFlow<Boolean?> = mutableInitialState.asStateFlow()

    /**
     * No replay or buffer, so an emission with no active collector is dropped.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = eventChannel.asSharedFlow()

    init {
        // Client codes flagged as not having accepted the Digi agreement
        val notAcceptedCodes = (config.prefs.sharedPreferences as SharedPreferences?)
            ?.getStringSet("showDigiAgreementNotAccepted", emptySet())
        // A null preferences object and an absent set both count as empty, which selects the
        // initial variant.
        if ((notAcceptedCodes ?: emptySet()).contains(clientCode)) {
            mutableDeclinedState.value = true
        } else {
            mutableInitialState.value = true
        }
    }
}
