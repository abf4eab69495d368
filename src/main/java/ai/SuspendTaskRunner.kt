@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.pago.ui.config.models.PagoColor
import cb0.b
import cb0.c_2
import cb0.d0_2
import cb0.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.DispatchResult
import onboarding.SelectFlowArgs
import p8.k
import r8.i_2
import app.coroutines.SuspendRoutine
import settings.BillingAddressesBindingBase
import listeners.StringBuilderHelper
import app.styling.ThemeViewStyler
import app.pago.sync.CacheFileSuspendTask
import app.pago.sync.PreloadDependencies
import theme.ThemeProvider
import app.koin.BaseFragment
import java.io.FileOutputStream

/**
 * One suspend callback for several tasks. The case is picked by stateIndex, and each case casts
 * scope, source, payload and extra to its own types.
 */
class SuspendTaskRunner(
    // 'Scope' object, sometimes needed (CoroutineScope, MutableTransitionState, etc.)
    var scope: Any?,
    // Different references depending on the case (Composable variables, contexts, etc.)
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    // Index to identify the case to execute
    val stateIndex: Int
) : suspend (Any?) -> Unit {

    constructor(source: Any?, payload: Any?, extra: Any?, stateIndex: Int) :
        this(null, source, payload, extra, stateIndex)

    /**
     * Maps colorState to source, activity to payload and styler to extra for case 1. Scope stays
     * null until invoke passes it in.
     */
    constructor(activity: Activity?, colorState: MutableState<PagoColor>, styler: ThemeViewStyler) :
        this(null, colorState, activity, styler, 1)

    // Cases 0, 3 and 4 keep their own scope; the other cases take it from the argument
    fun create(argument: Any?): SuspendTaskRunner = when (stateIndex) {
        0, 3, 4 -> SuspendTaskRunner(scope, source, payload, extra, stateIndex)
        else -> SuspendTaskRunner(source, payload, extra, stateIndex).also { it.scope = argument }
    }

    override suspend fun invoke(argument: Any?) {
        create(argument).invokeSuspend()
    }

    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    fun invokeSuspend() {
        when (stateIndex) {
            0 -> {
                // Tracks the visibility of the transition and runs the callback once it has fully closed
                val payloadState = payload as MutableState<Boolean>
                val sourceState = source as State<Boolean>
                val transitionState = scope as MutableTransitionState<Boolean>

                // The transition is still moving away from its shown state while source is false,
                // so payload is marked true.
                if (transitionState.currentState && !transitionState.isIdle && !sourceState.value) {
                    payloadState.value = true
                }
                // This runs only after the transition settles hidden while source is true. Payload
                // is reset before the click action runs.
                if (!transitionState.currentState && transitionState.isIdle && sourceState.value) {
                    payloadState.value = false
                    val clickAction = extra as MutableState<() -> Unit>
                    clickAction.value.invoke()
                }
            }

            1 -> {
                // Picks the background color depending on the scope's instance
                // Then applies (if an Activity is provided) the color to its Window
                val scopeColor: PagoColor = when (scope) {
                    is SelectFlowArgs -> {
                        ThemeProvider.getTheme().primaryBackgroundColor
                    }
                    is DispatchResult -> {
                        ThemeProvider.getTheme().secondaryBackgroundColor
                    }
                    else -> {
                        // Any other scope type, including null, throws.
                        throw NoWhenBranchMatchedException()
                    }
                }

                // Applies the color to the MutableState associated with 'source'
                val colorState = source as MutableState<PagoColor>
                colorState.value = scopeColor

                // A null Activity or window skips the status bar but still sets the color state.
                val activity = payload as Activity?
                activity?.window?.let { win ->
                    (extra as ThemeViewStyler)
                        .applyStatusBarColor(win, colorState.value)
                }
            }

            2 -> {
                // Writes the invoice PDF, then launches the follow-up work depending on whether the file exists
                val coroutineScope = scope as CoroutineScope
                val dependencies = source as PreloadDependencies
                val session = dependencies.session
                val uuid = payload as String
                val pdfContent = extra as v_2

                val pdfFile = session.fileFor("INVOICE_$uuid.pdf")
                try {
                    // With append false, any earlier file with the same name is overwritten.
                    val fileOutputStream = FileOutputStream(pdfFile, false)
                    val bufferedSink = b.c(c_2(fileOutputStream, 1, d0_2()))
                    bufferedSink.G(pdfContent)
                    bufferedSink.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (pdfFile.exists()) {
                    coroutineScope.launch(block = CacheFileSuspendTask(dependencies, pdfFile, null, 1))
                } else {
                    coroutineScope.launch(block = SuspendRoutine(dependencies, null, 18))
                }
            }

            3 -> {
                // Once the transition has settled, completes the visible entries
                // and drops every map key other than the target entry's one
                val mutableMap = source as MutableMap<Any?, Any?>
                val transition = scope as Transition<*>

                // Nothing changes while the transition is still between states.
                if (transition.currentState == transition.targetState) {
                    val entries = (payload as State<List<k>>).value
                    val tracker = extra as i_2

                    for (entry in entries) {
                        tracker.b().b(entry)
                    }

                    // Keys are first copied into a separate map, because removing from mutableMap
                    // while iterating its entries would throw ConcurrentModificationException.
                    val filtered = LinkedHashMap<Any?, Any?>()
                    for (entry in mutableMap.entries) {
                        if (entry.key != (transition.targetState as k).f) {
                            filtered[entry.key] = entry.value
                        }
                    }
                    for (entry in filtered.entries) {
                        mutableMap.remove(entry.key)
                    }
                }
            }

            4 -> {
                // Loads the typeface of every font entry from the assets
                val baseFragmentRef = scope as BaseFragment

                // With no entries, the loop does nothing and the casts on source, payload and
                // extra never run.
                for (helper in baseFragmentRef.viewHelper.values) {
                    val context = source as Context
                    // Builds the asset path from the prefix, the font's file name and the suffix
                    val fontFilePath = StringBuilderHelper.buildPath(payload as String, helper.fileName, extra as String)
                    try {
                        val originalTypeface = Typeface.createFromAsset(context.assets, fontFilePath)
                        // Gives a style like bold, italic, etc.
                        try {
                            // 'helper.style' contains the description ("Bold", "Italic", etc.)
                            val style = helper.style
                            // Matching is case-sensitive, so "BoldItalic" gives BOLD_ITALIC while
                            // "bold" gives NORMAL.
                            val isItalic = style.contains("Italic", false)
                            val isBold = style.contains("Bold", false)

                            val styleInt = when {
                                isItalic && isBold -> Typeface.BOLD_ITALIC
                                isItalic -> Typeface.ITALIC
                                isBold -> Typeface.BOLD
                                else -> Typeface.NORMAL
                            }

                            // If styles do not match, create a new Typeface with the corresponding style
                            val finalTypeface =
                                if (originalTypeface.style != styleInt) {
                                    Typeface.create(originalTypeface, styleInt)
                                } else {
                                    originalTypeface
                                }

                            // If loading or styling fails, helper.typeface keeps its earlier
                            // value.
                            helper.typeface = finalTypeface
                        } catch (style: Exception) {
                            // If an error occurs, ignore it
                        }
                    } catch (e: Exception) {
                        // Ignore if cannot load the asset
                    }
                }
            }

            else -> {
                // Stores the value under the key, or removes the key when there is no value,
                // then hands the edited preferences on
                val preferenceKey = payload as Preferences.Key<Any>
                val preferences = scope as MutablePreferences

                // A non-null source is stored under the key. A null source removes the key
                // instead.
                if (source != null) {
                    preferences.set(preferenceKey, source)
                } else {
                    // Removal is refused with IllegalStateException once the preferences are frozen, and
                    // the key is left in place.
                    preferences.checkNotFrozen()
                    preferences.preferencesMap.remove(preferenceKey)
                }

                // The preferences are handed on in both branches, after the change has been
                // applied.
                BillingAddressesBindingBase.applyPreferences(extra as BillingAddressesBindingBase, preferences)
            }
        }
    }
}
