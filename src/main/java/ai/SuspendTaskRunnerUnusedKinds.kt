@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai

/*
 * Not built: SuspendTaskRunner's cases 1, 3, 4 and its former default branch, which no caller
 * constructs (only the invoice PDF writer, case 2, is built), moved here verbatim from
 * SuspendTaskRunner.invokeSuspend. They name classes declared nowhere (onboarding.SelectFlowArgs /
 * DispatchResult, settings.BillingAddressesBindingBase, BaseFragment.viewHelper) and navigation
 * internals by shortened names (p8.k, r8.i_2).
 */

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.pago.ui.config.models.PagoColor
import onboarding.DispatchResult
import onboarding.SelectFlowArgs
import p8.k
import r8.i_2
import settings.BillingAddressesBindingBase
import listeners.StringBuilderHelper
import app.styling.ThemeViewStyler
import theme.ThemeProvider
import app.koin.BaseFragment

class SuspendTaskRunnerUnusedKinds(
    var scope: Any?,
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    val stateIndex: Int
) {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    fun invokeSuspend() {
        when (stateIndex) {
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
