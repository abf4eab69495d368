/*
 * Shows the user's accounts in a RecyclerView and wires the toolbar, pull-to-refresh, two buttons
 * and a camera permission helper back to this fragment. setupObservers starts a collector on the
 * view's lifecycle scope and listens for the "accountDeletedResult" result on the activity's
 * fragment manager. setupViews fills one delegating adapter with item delegates, attaches it and
 * then asks the view model to load accounts. The adapter is a field that lives as long as the
 * fragment, so onDestroyView detaches it from the RecyclerView. Both sync navigation overrides
 * forward to one delegate.
 */
package app.pago.bills.ui.accountList

import app.buffer.ui.BillsListDelegate as AccountItemDelegate
import accountlist.AccountListCallback
import accountlist.AccountListClickListener
import accountlist.AccountListCollector
import app.bills.viewmodel.AccountListAction as AccountListFunction
import accountlist.AccountListListener
import app.bills.viewmodel.BillsViewModel as AccountListViewModel
import app.pago.dispatch.DispatchLambda as FragmentAction
import app.pago.coroutines.AccountListItemBinder as ActionsItemDelegate
import app.payment.recycler.PagoRecyclerViewAdapter as DelegatingRecyclerAdapter
import app.adapter.BaseItemDelegate as AdapterDelegate
import adaptermanager.AdapterDelegatesManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import barcode.ViewModelInitializer
import app.koin.BaseFragment
import app.benefit.pension.NavigationActionHandler as FragmentCallback
import com.upromania.galdenor.R
import coroutines.CoroutineLauncher
import databinding.FragmentPagoAccountListBinding
import strings.StringWrapper as PermissionDialogProvider
import injection.InjectionInitializer as InjectInitializer
import app.pago.background.BillCellAdapter as ClickableItemDelegate
import java.util.ArrayList
import locationdetail.DependencyProvider as FragmentOwnerProducer
import app.scan.CameraScanHelper as PermissionRequestHelper
import app.coroutines.DispatchingAction as FragmentParametersProvider
import app.pago.background.BillCellAdapter as SpaceItemDelegate
import app.pago.syncdialog.OpenSyncStatusDialog as OpenSyncStatusModel
import app.pago.syncdialog.SyncAccountCallback as SyncAccountStatusHandler
import app.pago.syncdialog.SyncDialogNavigator as SyncAccountStatusHandlerDelegate
import uiconfig.PagoUiConfig
import permission.PermissionType
import permission.PermissionUseCase
import util.ActivityResultRegistration
import viewbinding.FragmentViewBindingDelegate

class AccountListFragment : BaseFragment(R.layout.fragment_pago_account_list), SyncAccountStatusHandler {

    /**
     * Created with the fragment; setupViews registers a launcher on it and then configures its
     * current use case.
     */
    internal val permissionHelper = PermissionRequestHelper()

    /**
     * Both sync navigation overrides forward to this one instance.
     */
    private val syncStatusHandler = SyncAccountStatusHandlerDelegate()

    private val binding by FragmentViewBindingDelegate(FragmentPagoAccountListBinding::bind)

    /**
     * Built on first read with no locking (NONE), so it must be read from one thread; setupViews
     * reads it when it calls loadAccounts.
     */
    val viewModel: AccountListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentOwnerProducer(this, 17), AccountListFunction(this, 0), 26)
    )

    /**
     * As a field initializer this is registered when the fragment is constructed, before any
     * lifecycle callback runs.
     */
    internal val resultLauncher = ActivityResultRegistration.register(this)

    /**
     * Outlives each view, so one instance is attached to every new RecyclerView and detached in
     * onDestroyView.
     */
    private val recyclerAdapter = DelegatingRecyclerAdapter()

    override fun setupObservers() {
        // Launched in the view's lifecycleScope, so the collector is cancelled when the view is
        // destroyed and a new one starts with each view.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, AccountListCollector(this, null, 7), 3)
        // Registered on the activity's fragment manager, so the result must be set there under
        // this exact key; if activity is null, no listener is registered.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "accountDeletedResult", viewLifecycleOwner, AccountListListener(this)
        )
    }

    override fun setupViews() {
        binding.let { views ->
            setupToolbar(views.toolbar)
            // The refresh gesture uses the same listener class as the account-deleted result.
            views.swipeRefreshLayout.setOnRefreshListener(AccountListListener(this))
            views.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The AccountListCallback instances in this list take the values 2 to 7 and 0,
                // each once; value 1 is used later for the permission launcher.
                val list = ArrayList<AdapterDelegate>()
                val headers = ArrayList<Any>()
                val footers = ArrayList<Any>()
                list.run {
                    clear()
                    addAll(
                        arrayOf<AdapterDelegate>(
                            ClickableItemDelegate(AccountListFunction(this@AccountListFragment, 1)),
                            SpaceItemDelegate(PagoUiConfig.theme.primaryBackgroundColor),
                            AccountItemDelegate(AccountListCallback(this@AccountListFragment, 2)),
                            ActionsItemDelegate(
                                AccountListCallback(this@AccountListFragment, 3),
                                AccountListCallback(this@AccountListFragment, 4), 0.toByte()
                            ),
                            AccountItemDelegate(AccountListCallback(this@AccountListFragment, 5), 0.toByte()),
                            ActionsItemDelegate(
                                AccountListCallback(this@AccountListFragment, 6),
                                AccountListCallback(this@AccountListFragment, 7)
                            ),
                            ActionsItemDelegate(
                                AccountListCallback(this@AccountListFragment, 0),
                                FragmentCallback(13, this@AccountListFragment)
                            )
                        )
                    )
                }
                // The manager is built only after the list is filled and is set before the adapter
                // is attached, so the adapter already has its delegates when the RecyclerView
                // first uses it.
                recyclerAdapter.delegatesManager = AdapterDelegatesManager(list, headers, footers, recyclerAdapter)
                adapter = recyclerAdapter
            }
            views.primaryButton.setOnClickListener(AccountListClickListener(this, 0))
            views.secondaryButton.setOnClickListener(AccountListClickListener(this, 1))
            // Called after the adapter and buttons are wired, so loading starts only once the list
            // can show items.
            viewModel.loadAccounts()
        }
        PermissionType.CAMERA
        val parameters = FragmentParametersProvider(this)
        // Local delegated property: the use case is resolved only when first read, which is the
        // setup call below.
        val auxPermissionUseCase: PermissionUseCase by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, InjectInitializer(this, 5, parameters)
        )
        val launcher = permissionHelper.registerLauncher(
            this, this,
            activityViewModel(), AccountListCallback(this, 1)
        )
        // requireNotNull throws IllegalArgumentException if the fragment has no context.
        permissionHelper.setup(
            launcher, auxPermissionUseCase,
            PermissionDialogProvider(requireNotNull(context))
        )
        // Inside run, plain this is the use case, which is why the fragment is named as
        // this@AccountListFragment.
        permissionHelper.currentUseCase().run {
            positiveAction = permissionHelper.positiveAction()
            negativeAction = permissionHelper.negativeAction()
            dataSafetyText = getString(R.string.pago_camera_data_safety)
            onDataSafetyClick = FragmentAction(this@AccountListFragment, 18)
        }
    }

    override fun navigateToSync(activity: FragmentActivity?, openSyncStatusModel: OpenSyncStatusModel, flag: Boolean) {
        // Hands the request to the sync delegate.
        syncStatusHandler.openSyncStatus(activity, openSyncStatusModel, true)
    }

    override fun onDestroyView() {
        // Done before super.onDestroyView while binding still reaches the view, so the
        // fragment-owned adapter no longer points at the destroyed RecyclerView.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun navigateToSyncStatus(
        activity: FragmentActivity?,
        id: Long,
        model: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?
    ) {
        // Forwards the id and model unchanged to the sync delegate.
        syncStatusHandler.onSyncAccountStatus(activity, id, model)
    }

    companion object
}
