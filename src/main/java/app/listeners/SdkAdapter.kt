/*
 * Implements an option-selection callback plus helpers that each cast the shared delegate field to
 * the type they need: a statement fragment when an option is chosen, and an autofill manager for
 * visibility updates. The constructors only set kind and delegate, and the lambda constructor
 * stores its callback with kind 20. readCachedFile chooses a light or dark theme file from
 * app-private storage and reads its text on the IO dispatcher.
 */
package app.listeners

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.snapshots.Snapshot
import app.pago.core.config.DalraLixManager
import app.pago.core.sdkApi.PagoTheme
import exports.ExportFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.language.ModuleLambda
import app.options.OptionItem
import options.OptionSelectionListener
import app.transaction.DialogFactory
import app.statement.AccountStatementFragment
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * Adapter that plays one of several roles; [kind] selects the role and [delegate] holds the object backing it.
 */
@Suppress("UNCHECKED_CAST")
open class SdkAdapter : OptionSelectionListener {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    /**
     * The flag argument is not stored, and delegate stays null with this constructor.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(callback: (Any?) -> Unit) {
        kind = 20
        delegate = callback
    }

    override fun onOptionSelected(position: Int, option: OptionItem?) {
        val fragment: AccountStatementFragment = delegate as AccountStatementFragment

        // A null option or type leaves the range state unchanged; type 2 selects Excel, type 1
        // selects PDF, and any other value is ignored.
        val code = option?.type
        if (code != null) {
            if (code == 2) {
                fragment.viewModel.rangeState.value = ExportFormat.EXCEL
            } else if (code == 1) {
                fragment.viewModel.rangeState.value = ExportFormat.PDF
            }
        }
    }

    fun notifyAutofillVisibility(view: View, virtualId: Int, visible: Boolean) {
        // notifyViewVisibilityChanged with a virtual id requires API 27, so on older devices the
        // call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    /**
     * The base version claims no command, so subclasses override it to handle one.
     */
    open fun handleCommand(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    open suspend fun readCachedFile(context: Context, lightFileName: String, darkFileName: String): String {
        var fileName = darkFileName
        var readName = lightFileName
        try {
            val manager = DalraLixManager
            if (manager.pagoConfigurator.theme == PagoTheme.LIGHT_MODE) {
                fileName = lightFileName
            }
            // For example, in dark mode with the dark file missing, file switches to the light
            // path and readName stays the light name; in light mode, the light file is always
            // chosen.
            var file = context.getFileStreamPath(fileName)
            // Dark mode falls back to the light file when the dark one is missing or empty
            if (file.exists() && file.length() != 0L
                || manager.pagoConfigurator.theme != PagoTheme.DARK_MODE) {
                readName = fileName
            } else {
                file = context.getFileStreamPath(readName)
            }
            // Returns an empty string rather than opening a file that is absent.
            if (!file.exists()) {
                return ""
            }
            val name = readName
            return withContext(Dispatchers.IO) {
                context.openFileInput(name).bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            // Any failure, such as a read error, also yields an empty string.
            e.printStackTrace()
            return ""
        }
    }
}
