// Not built (README, "Left out of the build"): app.pago.di2.ProviderDatabaseQuery's kinds 0, 1, 17, 19,
// 21, 22, 27, 28 and its former default branch, moved verbatim. No caller constructs them (only
// FCMService builds kinds 25/26; the listed DAOs run kinds 2-16), and they name classes declared
// nowhere (keys.ProviderIdKey/ProviderFlagged/ProviderInfo), Compose semantics internals (q3.*) or
// static members no class has (BiometricLoginViewModel.BIOMETRIC_PROPERTIES,
// FinancialsPaymentsFragment.STATE_IDLE).
package app.pago.di2

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import app.biometric.BiometricLoginViewModel
import app.card.FinancialsPaymentsFragment
import app.finance.CardItem
import events.LoadingEvent
import keys.ProviderFlagged
import keys.ProviderIdKey
import keys.ProviderInfo

/**
 * Each branch casts param before anything else, so an argument of the wrong type throws
 * ClassCastException with no effect.
 */
class ProviderDatabaseQueryUnusedKinds(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // Wraps the Int id. A null or non-Int argument throws at the cast.
                return ProviderIdKey(param as Int)
            }
            1 -> {
                val list = param as List<*>
                // Expects at least two entries, a ProviderInfo and then a Boolean. A shorter list
                // throws IndexOutOfBoundsException, and a null entry throws NullPointerException
                // at the !!.
                val providerInfo = (list[0] as ProviderInfo?)!!
                val flag = (list[1] as Boolean?)!!
                return ProviderFlagged(providerInfo.value, flag)
            }
            17 -> {
                val configuration = param as SemanticsConfiguration
                val properties = q3.s_2.a
                val key = q3.q_2.a
                val property = q3.s_2.a[0]
                // Mutates the configuration passed in by setting key to true, and returns Unit
                // rather than a new value.
                configuration.set(key, true)
                return Unit
            }
            19 -> {
                // A null event is accepted, since the cast is to the nullable type.
                val event = param as LoadingEvent?
                val bioProps = BiometricLoginViewModel.BIOMETRIC_PROPERTIES
                return Unit
            }
            21 -> {
                q3.r_2.c(param as SemanticsConfiguration)
                return Unit
            }
            22 -> {
                val configuration = param as SemanticsConfiguration
                val properties = q3.r_2.a
                val isContainer = SemanticsProperties.IsContainer
                val property = q3.r_2.a[5]
                // Marks the configuration as a container in place and returns Unit.
                configuration.set(isContainer, true)
                return Unit
            }
            27 -> {
                val flag = param as Boolean?
                val idle = FinancialsPaymentsFragment.STATE_IDLE
                return Unit
            }
            28 -> {
                val cardItem = param as CardItem?
                val idle = FinancialsPaymentsFragment.STATE_IDLE
                return Unit
            }
            else -> {
                // Any kind without its own branch lands here and casts param to String?, so a
                // non-null argument that is not a String throws.
                val text = param as String?
                val idle = FinancialsPaymentsFragment.STATE_IDLE
                return Unit
            }
        }
    }
}
