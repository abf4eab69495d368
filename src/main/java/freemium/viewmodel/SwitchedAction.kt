package freemium.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.Recomposer
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking

import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.bills.ui.settings.SettingsFragment
import app.pago.ui.components.webview.WebViewFragment

import authorization.AuthorizationAction
import app.profile.viewmodel.AccountProfileFragment as AuthorizationFragment

import com.upromania.galdenor.R

import entities.CachedItemEntity

import help.HelpFragment

import info.InfoFragment

import kotlinx.coroutines.launch

import notice.NoticeFragment
import notice.NoticeViewModel

import org.koin.core.parameter.parametersOf

import overview.OverviewFragment
import overview.OverviewViewModel

import app.authorization.AuthorizationDialogFragment as PinDialogFragment

import profile.ProfileFragment
import profile.ProfileViewModel

import refresh.RefreshLambda
import refresh.RefreshViewModel

import repository.CachedDataSource

import sorting.BillSortingFragment

import storage.CachedItemQuery

import viewmodels.lazyViewModel

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

/**
 * Picks its behaviour from kind. target must have the type that kind's branch casts to, or invoke
 * throws ClassCastException.
 */
class SwitchedAction(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {

        when (kind) {
            0 -> {
                val viewModel = target as FreemiumViewModel
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = SubscriptionEmitLambda(viewModel, null, 5)
                )
                return Unit
            }
            1 -> {
                val vm2 = target as RefreshViewModel
                vm2.viewModelScope.launch(
                    block = RefreshLambda(vm2, null, null, 0)
                )
                return Unit
            }
            2 -> {
                // Delegates to another SwitchedAction and returns whatever that one returns.
                return (target as SwitchedAction).invoke()
            }
            3 -> {
                val receiver = (target as com.google.crypto.tink.internal.q_2).c as Context
                // MODE_PRIVATE keeps the preferences file readable only by this app.
                return receiver.getSharedPreferences(
                    "APP_PREFERENCES",
                    Context.MODE_PRIVATE
                )
            }
            4 -> {
                val fragment = target as OverviewFragment

                val viewModel: OverviewViewModel =
                    lazyViewModel(
                        fragment,
                        OverviewViewModel::class
                    ).value as OverviewViewModel

                return viewModel
            }
            5 -> {

                val fragment2 = target as InfoFragment
                fragment2.activity?.onBackPressed()
                return Unit
            }
            6 -> {

                val b = target as HelpFragment
                b.activity?.onBackPressed()
                return Unit

            }
            7 -> {

                // Resumes the frame clock awaiter unless the recomposer is shutting down
                val recomposer = target as Recomposer
                // Deriving the awaiter and checking shutdown share one lock, so the state cannot
                // change between them.
                val continuation = synchronized(recomposer.stateLock) {
                    val awaiter = recomposer.deriveStateLocked()
                    if (recomposer._state.value <= Recomposer.State.ShuttingDown) {
                        val cause = recomposer.closeCause
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        exception.initCause(cause)
                        throw exception
                    }
                    awaiter
                }
                // Resumed only after the lock is released. A null awaiter means nothing is
                // waiting.
                continuation?.resume(Unit)
                return Unit
            }
            8 -> {

                val dao = (target as CachedDataSource).dao

                // Blocks the calling thread until the query returns.
                val entities = performBlocking(
                    dao.database,
                    true,
                    true,
                    CachedItemQuery(dao, 0)
                ) as List<CachedItemEntity>

                val arraylist = entities.map { it.toModel() }

                // An empty result gives null, never an empty list.
                return if (arraylist.isNotEmpty()) arraylist else null

            }
            9 -> {
                val self = target as GarveLixFragment
                val viewModel = self.activityViewModel
                val arguments = self.arguments
                // A missing providerIcon argument fails fast instead of passing null on.
                val argumentValue = arguments?.getString("providerIcon")
                    ?: throw IllegalArgumentException("Required value was null.")
                // Koin hands these over by position, so this order must match what the receiver
                // expects.
                return parametersOf(viewModel, argumentValue)
            }
            10 -> {

                val receiver = target as ProfileFragment
                return lazyViewModel(receiver, ProfileViewModel::class).value as ProfileViewModel
            }
            11 -> {
                val fragment = target as NoticeFragment
                val viewModel = fragment.viewModel as NoticeViewModel
                // The refresh is requested before leaving the screen.
                viewModel.refresh(false)
                fragment.requireActivity().onBackPressed()
                return Unit
            }
            12 -> {
                val self = target as SettingsFragment
                val viewModel = self.activityViewModel
                // A one-element array spread into parametersOf, equivalent to
                // parametersOf(viewModel).
                val arrayOfAnyType: Array<Any?> = arrayOfNulls<Any>(1)
                arrayOfAnyType[0] = viewModel
                return parametersOf(*arrayOfAnyType)
            }
            13 -> {
                val fragment = target as WebViewFragment
                val bundle = Bundle()
                fragment.P0().m0(bundle, "continue_result")
                fragment.P0().e("on_back_pressed_result")
                fragment.activityViewModel
                fragment.P0().Z()
                return Unit
            }
            14 -> {

                val receiver = target as AuthorizationFragment
                val string =
                    receiver.getString(R.string.galdenor_authorization_pin_for_generic_action)
                val string2 = receiver.getString(R.string.title_fingerprint_login_prompt)
                val listener = AuthorizationAction(receiver, 11)

                val pinDialogFragment2 = PinDialogFragment()
                pinDialogFragment2.successCallback = listener
                // No cancel handler, so dismissing the dialog triggers nothing here.
                pinDialogFragment2.cancelCallback = null

                val bundle = Bundle()
                bundle.putString("argDialogTitle", string)
                bundle.putString("argDialogSubtitle", null)
                bundle.putString("argBiometricsPromptTitle", string2)
                bundle.putBoolean("argDialogLocked", false)
                pinDialogFragment2.arguments = bundle
                pinDialogFragment2.show(receiver.childFragmentManager, "")
                return Unit
            }
            else -> {

                val self = target as BillSortingFragment
                val arguments = self.arguments
                var sorting: BillUserSorting? = null
                if (arguments != null) {
                    // getInt returns 0 for an absent key, so a missing key selects the first
                    // sorting. Only -1 means no initial sorting, and an index past values()
                    // throws.
                    val index = arguments.getInt("initial_sort_key")
                    if (index != -1) {
                        sorting = BillUserSorting.values()[index]
                    }
                }
                // sorting stays null when there are no arguments or the index is -1.
                return parametersOf(sorting)
            }
        }
    }
}
