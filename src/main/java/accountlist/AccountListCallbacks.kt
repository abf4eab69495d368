package accountlist

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pago.bills.BillsFlowStartAction
import app.pago.bills.ui.accountList.AccountListFragment
import app.payment.recycler.PagoRecyclerViewAdapter
import app.select.SelectListener
import app.util5.Auth0Intents
import databinding.FragmentPagoAccountListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import app.ui.focus.AccountListCollector as AccountSheetCollector

/*
 * The account list screen's (AccountListFragment) callbacks, listener and collector.
 */

/** The screen's two buttons (the provider list opens). */
typealias AccountListClickListener = app.bills.viewmodel.ClickListener

/**
 * The account rows' one-argument callbacks, by [kind]: 1 a barcode scanned with the camera, 4 a
 * scanned account's scan button (its provider's uri), 7 the re-enrol button (the account id); the
 * other kinds are row taps (the account id), which open the account.
 */
class AccountListCallback(
    private val fragment: AccountListFragment,
    private val kind: Int,
) : SelectListener {
    override fun invoke(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            1 -> viewModel.onCameraAction(value as String)
            4 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The provider is found first, so the camera (after the data-safety intro) scans
                // for it.
                viewModel.selectProviderToScan(value as String)
                fragment.permissionHelper.showDataSafetyIntro(fragment)
            }
            7 -> viewModel.reconnectAccount(value as Long)
            else -> viewModel.openAccount(value as Long)
        }
    }
}

/**
 * Reloads the accounts when another screen deleted one ("accountDeletedResult") and when the list
 * is pulled down.
 */
class AccountListListener(
    private val fragment: AccountListFragment,
) : FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onFragmentResult(requestKey: String, result: android.os.Bundle) {
        fragment.viewModel.loadAccounts()
    }

    override fun onRefresh() {
        fragment.viewModel.loadAccounts()
    }
}

/**
 * The screen's coroutines; kind 7 keeps the view in step with the view model while the view is
 * started: the rows, the account sheet (AccountListCollector mode 6) and the sign-in pages.
 */
class AccountListCollector(
    private val fragment: AccountListFragment,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val viewModel = fragment.viewModel
                launch {
                    viewModel.viewState.collect { state ->
                        val views = FragmentPagoAccountListBinding.bind(fragment.requireView())
                        (views.recyclerView.adapter as? PagoRecyclerViewAdapter)?.submitList(state.items.filterIsInstance<app.list.items.BaseListItem>())
                        views.swipeRefreshLayout.isRefreshing = false
                    }
                }
                launch { viewModel.eventFlow.collect(AccountSheetCollector(fragment, 6)) }
                launch {
                    viewModel.actionsFlow.collect { action ->
                        if (action is BillsFlowStartAction) {
                            fragment.resultLauncher.launch(Auth0Intents.createAuth0Intent(fragment.requireContext(), action))
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("AccountListCollector kind $kind is not built")
        }
    }
}
