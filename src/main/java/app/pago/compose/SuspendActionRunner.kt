/*
 * Runs one of several suspend tasks, chosen by taskId, against a single target object. Each branch
 * casts target to the type it expects, so a wrong pairing throws ClassCastException. Most branches
 * return Unit. Branch 10 returns a downloaded text body, and branch 11 returns whatever
 * getFullProvider yields.
 */
package app.pago.compose

import app.coroutines.e0_2
import android.util.Log
import app.pago.background.ActionHandler
import app.pago.buffer.data.db.PagoBufferDb
import app.ui.callbacks2.ScanViewModel
import java.net.HttpURLConnection
import java.net.URL
import k3.a2_2
import k3.j1_2
import p8.g0_2
import app.dispatch3.a_2
import w3.d_2
import x1.c1_2
import i4.p_2
import app.pago.locationnoconsume.LocationNoConsumeViewModel
import freemium.FreemiumAction
import freemium.viewmodel.FreemiumViewModel

class SuspendActionRunner(private val taskId: Int, private val target: Any?) {
    /**
     * The result is typed Any?, so callers must cast it back for branches 10 and 11.
     */
    suspend fun run(): Any? = when (taskId) {
        0 -> {
            val vm = target as SyncAccountViewModel
            // fullProviderModel is set before the state copy. Later readers, such as the sync
            // poller's timeout message, depend on this field.
            vm.fullProviderModel = vm.providerRepo.getFullProvider(vm.timeoutMs)
            vm.loadingState.value = vm.uiState.value.copy(
                providerIcon = vm.fullProviderModel.providerLogo
            )
            Unit
        }
        1 -> {
            val db = target as PagoBufferDb
            // Locks on the database object itself, so callers sharing that instance run d() one at
            // a time. Any exception is logged as a locked database and swallowed, and the task
            // still returns Unit.
            synchronized(db) {
                try {
                    db.d()
                } catch (e: Exception) {
                    Log.e("RoomDatabaseError", "Database is locked: ${e.message}")
                }
            }
            Unit
        }
        2 -> {
            val it = target as c1_2
            it.setValue(true)
            Unit
        }
        3 -> {
            val vm = target as ScanViewModel
            // Stores the model first, then publishes its logo URL through scanMessageFlow.
            val model = vm.scanParams.getFullProvider(vm.creationTime)
            vm.fullProviderModel = model
            vm.scanMessageFlow.value = vm.providerLogos.getSafeLogoUrl(model)
            Unit
        }
        4 -> {
            val barcodeDetector = target as g0_2
            barcodeDetector.p()
            Unit
        }
        5 -> {
            val controller = target as a2_2?
            if (controller != null) {
                // The cast to j1_2 assumes every non-null controller is that type. A null target
                // makes this task a no-op.
                val inputService = (controller as j1_2).a.a
                inputService.e.b(d_2.HideKeyboard)
                // Start processing the queued commands only once
                if (inputService.f == null) {
                    // Field f also marks that a command exists. After the first run, later calls
                    // only send HideKeyboard.
                    val command = a_2(inputService, 9)
                    inputService.c.execute(command)
                    inputService.f = command
                }
            }
            Unit
        }
        6 -> {
            val sheetState = target as p_2
            sheetState.show()
            Unit
        }
        7 -> {
            val db = target as e0_2
            // Same lock-and-log pattern as task 1, applied to a different database type.
            synchronized(db) {
                try {
                    db.d()
                } catch (e: Exception) {
                    Log.e("RoomDatabaseError", "Database is locked: ${e.message}")
                }
            }
            Unit
        }
        8 -> {
            val handler = target as ActionHandler
            handler()
            Unit
        }
        9 -> {
            val vm = target as LocationNoConsumeViewModel
            // If no account matches providerId, the username and logo states are left unchanged.
            val account = vm.accountApi.accountsState.getAccount(vm.providerId)
            if (account != null) {
                val connectionProvider = vm.accountRepository.getFullProviderByUri(account.uri)
                vm.usernameState.value = account.username
                vm.logoUrlState.value = connectionProvider.providerLogo
            }
            Unit
        }
        10 -> {
            val link = target as String
            val url = URL(link)
            // Both timeouts are 30 000 ms, so a stalled connect or read fails after 30 seconds
            // instead of hanging.
            val connection = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 30_000
                readTimeout = 30_000
            }
            try {
                connection.connect()
                val content =
                    connection.inputStream.bufferedReader().use { it.readText() }
                content
            } finally {
                // Runs even when reading throws, so the connection is released on every path.
                connection.disconnect()
            }
        }
        11 -> {
            val vm = target as PaymentMethodViewModel
            // Returns the provider model, unlike most branches, which return Unit.
            vm.preferences.getFullProvider(vm.timeout)
        }
        12 -> {
            val vm = target as FreemiumViewModel
            vm.loadCards()
            Unit
        }

        else -> {
            // Any taskId outside 0 to 12, including negative values, ends up here and invokes the
            // target as a FreemiumAction.
            val parentJob = target as FreemiumAction
            parentJob()
            Unit
        }
    }
}
