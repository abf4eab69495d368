/*
 * Supplies one value per provider kind. Each instance keeps a target and a kind index fixed at
 * construction, and every invoke switches on the index. Depending on the kind, it returns the
 * target cast to a screen type, the activity hosting it, a dependency from the target's Koin
 * scope, the composable entries of a back stack, or a checked preferences file. A target of the
 * wrong type fails with ClassCastException, and an index with no branch fails with
 * IllegalArgumentException.
 */
package locationdetail

import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.pago.bills.ui.accountList.AccountListFragment
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.bills.ui.onboarding.OnboardingFragment
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import com.jalvedex.ro.solde.FCMService
import app.selection.OfferDetailsFragment as ComponentListFragment
import app.card.FinancialsPaymentsFragment as DetailsFragment
import app.util6.KoinAccess
import app.account.invoices.AccountInvoicesFragment as BaseFragment
import app.ui2.ScreenDependencies
import app.secure.SessionDataStore
import app.inbox2.ActionErrorBottomSheet
import app.inbox2.ConfirmedSuccessBottomSheet
import app.inbox2.DeclinedSuccessBottomSheet
import app.inbox2.InboxDetailsSheet
import app.inbox2.InboxMessage3dsDetailsSheet
import java.io.File
import kotlin.jvm.internal.Lambda

// Each index selects one of the provider bodies this class stands for.
class DependencyProvider(
    val targetWrapper: Any?,
    val index: Int,
) : Lambda<Any?>(0), () -> Any? {

    /** The object the provider was built for (the view-model factories read its fragment). */
    val source: Any?
        get() = targetWrapper

    /**
     * Nothing is cached: each call casts and computes again. Kind 5 therefore reads the back stack
     * as it is now, and kind 13 calls the file producer anew.
     */
    override fun invoke(): Any? {
        return when (index) {
            // Kinds 0 and 1, like 7, 15, 17, 19, 23 and 28, return the target itself; the cast is
            // the only work and checks the target's type.
            0 -> {
                targetWrapper as LocationDetailFragment
            }

            1 -> {
                targetWrapper as LocationNoConsumeFragment
            }

            2 -> {
                val target = targetWrapper as ComponentListFragment
                // The SessionDataStore is looked up in the scope tied to this fragment, through
                // the private get at the end of the file.
                val aliasScope = KoinAccess.getKoinScope(target)
                aliasScope.get(null, null, SessionDataStore::class)
            }

            5 -> {
                // The list's element type is not checked at runtime. Only entries whose
                // destination's navigator is named "composable" are kept: a stack of composable A,
                // dialog B and composable C yields [A, C].
                val backStack = targetWrapper as State<List<NavBackStackEntry>>
                backStack.value.filter {
                    it.destination.navigatorName == "composable"
                }
            }

            7 -> {
                val target = targetWrapper as OnboardingFragment
                target
            }

            8 -> {
                // Kinds 8 to 12 and 22 return the host activity. requireActivity throws
                // IllegalStateException if the sheet or fragment is not attached, so these kinds
                // must be invoked while it is.
                val target = targetWrapper as ActionErrorBottomSheet
                target.requireActivity()
            }

            9 -> {
                val target = targetWrapper as ConfirmedSuccessBottomSheet
                target.requireActivity()
            }

            10 -> {
                val target = targetWrapper as DeclinedSuccessBottomSheet
                target.requireActivity()
            }

            11 -> {
                val target = targetWrapper as InboxMessage3dsDetailsSheet
                target.requireActivity()
            }

            12 -> {
                val target = targetWrapper as InboxDetailsSheet
                target.requireActivity()
            }

            13 -> {
                // The produced file must have exactly the extension preferences_pb, the text after
                // its last dot. For example, settings.preferences_pb passes, while settings.pb or
                // a name with no dot throws IllegalStateException.
                val produceFile = targetWrapper as () -> File
                val file = produceFile()
                val extension = "preferences_pb"
                if (file.extension != extension) {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: $extension")
                }
                file
            }

            15 -> {
                val fragment = targetWrapper as androidx.fragment.app.Fragment
                fragment
            }

            16 -> {
                // This is the same scope lookup as kind 2, but from the service's scope and for
                // ScreenDependencies.
                val service = targetWrapper as FCMService
                val aliasScope = KoinAccess.getKoinScope(service)
                aliasScope.get(null, null, ScreenDependencies::class)
            }

            17 -> {
                val target = targetWrapper as AccountListFragment
                target
            }

            19 -> {
                val target = targetWrapper as ProviderListFragment
                target
            }

            21 -> {
                val target = targetWrapper as BaseFragment
                val aliasScope = KoinAccess.getKoinScope(target)
                aliasScope.get(null, null, SessionDataStore::class)
            }

            22 -> {
                val fragment = targetWrapper as DetailsFragment
                fragment.requireActivity()
            }

            23 -> targetWrapper as PaymentMethodFragment

            28 -> targetWrapper as GarveLixFragment

            else -> throw IllegalArgumentException("Unknown dependency kind: $index")
        }
    }

}

/**
 * Koin's Scope.get(clazz, qualifier, parameters) in the argument order kinds 2, 16 and 21 use
 * (qualifier and parameters first, both absent).
 */
private fun org.koin.core.scope.Scope.get(qualifier: Nothing?, parameters: Nothing?, clazz: kotlin.reflect.KClass<*>): Any =
    get(clazz, qualifier, parameters)
