/*
 * Process-wide singleton that forwards UI-action notices to one registered listener and wipes the
 * local database; a new listener replaces the old one, and notifying before any registration does
 * nothing.
 */
package app.pago.buffer.sdkAPI

import androidx.annotation.Keep
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.di3.KoinBootstrap as BufferKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.callbacks.UserActionListener

@Keep
object PagoBufferManager {
    private var activityListener:UserActionListener ?= null
    fun notifyUserPerformedUIAction(){
        activityListener?.userPerformedUIAction()
    }

    fun addActivityListener(activityListener: UserActionListener) {
        this.activityListener = activityListener
    }

    fun clearStorage(){
        val db = BufferKoinContext.koinApp.koin.get<PagoBufferDb>()
        // Clearing runs in an IO coroutine, so this returns before the tables are empty.
        CoroutineScope(Dispatchers.IO).launch { db.clearAllTables() }
    }

}
