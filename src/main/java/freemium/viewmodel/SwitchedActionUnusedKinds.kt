package freemium.viewmodel

/*
 * Not built: SwitchedAction's kinds 3 (a library's preferences file), 4
 * (overview screen's view model), 6 (help screen back), 7 (Compose Recomposer's frame clock
 * awaiter: library-private members), 8 (cached items read through Room's performBlocking), 10
 * (profile screen's view model), 11 (notice screen), 13 (web view result) and its former default
 * branch (bill sorting parameters), which no caller constructs (only kinds 0, 1, 5, 12 and 14 are
 * built; 2 and 9 compile) and which name classes declared nowhere or library-private members,
 * moved here verbatim from SwitchedAction.invoke. Kind 12 (the pago settings screen's view model
 * parameters) went back into SwitchedAction once its SettingsFragment compiled, kind 1 (the card
 * list's add card) once its lambda was mapped.
 */

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.Recomposer
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking

import app.pago.bills.domain.models.sorting.BillUserSorting
import app.pago.ui.components.webview.WebViewFragment

import entities.CachedItemEntity

import help.HelpFragment

import kotlinx.coroutines.launch

import notice.NoticeFragment
import notice.NoticeViewModel

import org.koin.core.parameter.parametersOf

import overview.OverviewFragment
import overview.OverviewViewModel

import profile.ProfileFragment
import profile.ProfileViewModel

import repository.CachedDataSource

import sorting.BillSortingFragment

import storage.CachedItemQuery

import viewmodels.lazyViewModel

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

class SwitchedActionUnusedKinds(
    val target: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {

        when (kind) {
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
            13 -> {
                val fragment = target as WebViewFragment
                val bundle = Bundle()
                fragment.P0().m0(bundle, "continue_result")
                fragment.P0().e("on_back_pressed_result")
                fragment.activityViewModel
                fragment.P0().Z()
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
