/*
 * Hosts the bill list screen: a RecyclerView whose adapter draws rows through a fixed set of cell
 * delegates, plus a checkbox, pull-to-refresh, several icon buttons and a camera-scan entry. The
 * delegates, adapter and cell manager are wired at construction, before any view exists. initViews
 * then binds them to the views, calls reloadBills and starts coroutines in three different scopes.
 * Results from child fragments and from the activity's fragment manager arrive through keyed
 * fragment result listeners. Sync dialogs requested through SyncAccountCallback are passed
 * unchanged to a SyncDialogNavigator owned by the fragment.
 */
package app.pago.bills.ui.bills

import app.benefit.pension.NavigationActionHandler as FragmentAction
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.bills.PagoBillsManager
import app.pago.bills.databinding.FragmentPagoBillListBinding
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.koin.BaseFragment
import billlist.BillActionCellDelegate
import billlist.BillCellDelegate
import billlist.BillListAction
import billlist.BillListBinding
import app.pago.coroutines.BillListCallback
import app.pago.coroutines.BillListFragmentAction
import app.pago.coroutines.BillListClickListener
import billlist.BillListCoroutine
import billlist.BillListHandler
import billlist.BillListLoadCoroutine
import app.pago.coroutines.BillListResultListener
import billlist.BillListViewModel
import billlist.BindingClickListener
import app.pago.coroutines.BillListFragmentLambda as ViewModelOwnerProducer
import maps.service.MethodRequest
import app.adapter.BaseItemDelegate as CellDelegate
import celltypes.SingleActionCellDelegate
import com.upromania.galdenor.R
import common.FragmentCheckedChangeListener
import barcode.ViewModelInitializer as ViewModelLazyInitializer
import stores.BillListTag
import injection.InjectionInitializer
import kotlinx.coroutines.launch
import app.pago.coroutines.reloadBills
import app.pago.coroutines.dispatcher
import lambdas.CoroutineTask
import app.coroutines.DispatchingAction as ParametersProducer
import launchers.registerActivityLauncher
import listeners.RefreshListener
import permission.PermissionType
import permission.PermissionUseCase
import placeholders.PlaceholderCellDelegate
import app.payment.recycler.PagoRecyclerViewAdapter
import app.scan.CameraScanHelper
import strings.StringWrapper
import app.pago.syncdialog.SyncAccountCallback
import syncdialog.SyncAccountRequest
import app.pago.syncdialog.SyncDialogNavigator
import app.pago.theme.ThemeProvider
import viewbinding.ViewBindingDelegate
import viewutils.applyStyle
import viewutils.loadImage
import viewutils.setBadge

class BillListFragment : BaseFragment(R.layout.fragment_pago_bill_list), SyncAccountCallback {

    val cameraScanHelper = CameraScanHelper()
    val syncDialogNavigator = SyncDialogNavigator()

    val binding: FragmentPagoBillListBinding by ViewBindingDelegate(BillListBinding)

    /**
     * Built on first access without locking (LazyThreadSafetyMode.NONE), so it must be read from
     * one thread only, normally the main thread; the initializer does not run until that first
     * read.
     */
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, ViewModelOwnerProducer(this, 0), BillListFragmentAction(this, 0), 5),
    )

    /**
     * Kept private and exposed only through the typed viewModel getter; like sharedViewModel, it
     * is built lazily without locking but with its own producer arguments.
     */
    private val viewModelDelegate = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, ViewModelOwnerProducer(this, 1), BillListFragmentAction(this, 2), 6),
    )

    val activityLauncher = registerActivityLauncher(this)

    /**
     * Declared before the init block, so it already exists when cellManager receives it; it lives
     * as long as the fragment, not just the current view.
     */
    val adapter = PagoRecyclerViewAdapter()
    /**
     * Assigned exactly once in init; initViews later hands it to the adapter through
     * setCellManager.
     */
    val cellManager: MethodRequest

    init {
        // Cell delegates rendered by the bill list adapter
        val cells = ArrayList<CellDelegate>()
        val delegates = arrayOf<CellDelegate>(
            SingleActionCellDelegate(BillListFragmentAction(this, 3)),
            BillCellDelegate(BillListAction(this, 1), BillListHandler(this, 1)),
            PlaceholderCellDelegate(4),
            BillActionCellDelegate(BillListHandler(this, 2), FragmentAction(4, this)),
            BillActionCellDelegate(BillListHandler(this, 3), BillListHandler(this, 4)),
            SingleActionCellDelegate(BillListHandler(this, 5)),
        )
        // The list is cleared before it is filled, so cellManager receives exactly these six
        // delegates in this order, along with two empty lists.
        cells.clear()
        cells.addAll(delegates)
        cellManager = MethodRequest(cells, ArrayList(), ArrayList(), adapter)
    }

    /** The screen's view model, as its callbacks read it (set when the views are made). */
    lateinit var baseViewModel: BillListViewModel

    /**
     * Each read casts the lazy value, so the first read also creates the view model; a view model
     * of another type fails here with ClassCastException.
     */
    val viewModel: BillListViewModel
        get() = viewModelDelegate.value as BillListViewModel

    override fun registerView() {
        // This coroutine is scoped to the view and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = BillListCoroutine(this, null, 14))
        // These listeners on the child fragment manager receive results set by this fragment's own
        // children under these keys; with this as lifecycle owner, results are delivered only
        // while the fragment is at least STARTED, and the listeners are dropped when it is
        // destroyed.
        childFragmentManager.setFragmentResultListener("filter_result", this, BillListResultListener(this, 0))
        childFragmentManager.setFragmentResultListener("sort_result", this, BillListResultListener(this, 1))

        PagoBillsManager.registerForPaymentComplete(this) { BillListFragmentAction(this, 1).invoke() }
    }

    override fun initViews() {
        // Assigned first, so callbacks reading baseViewModel see the same instance the getter
        // returns; this read also creates the view model if needed.
        baseViewModel = viewModel
        viewModel.reloadBills()

        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 12, binding))

        binding.recyclerView.also {
            // The fragment-scoped adapter is reattached to each new RecyclerView, and the cell
            // manager built in init is set on it at that point.
            it.adapter = adapter.apply { setCellManager(this@BillListFragment.cellManager) }
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        val checkBox = binding.checkBox
        viewLifecycleOwner.lifecycleScope.launch(block = CoroutineTask(this, checkBox, null, 24))
        checkBox.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 4))

        binding.titleText.applyStyle(ThemeProvider.checkbox.textStyle)
        binding.titleText.setOnClickListener(BindingClickListener(binding, 0))
        binding.emptyView.setOnClickListener(BindingClickListener(binding, 1))

        binding.badgeView.setBadge(ThemeProvider.theme.badgeBackground, 40)
        binding.overlayIcon.loadImage("bills/img_sorter", null)
        binding.closeIcon.loadImage("bills/img_filter", null)
        binding.scanIcon.loadImage("bills/img_scan_icon", null)

        binding.actionButton.setOnClickListener(BillListClickListener(this, 0))
        binding.primaryButton.setOnClickListener(BillListClickListener(this, 1))
        binding.scanIcon.setOnClickListener(BillListClickListener(this, 2))
        binding.retryButton.setOnClickListener(BillListClickListener(this, 3))
        binding.closeIcon.setOnClickListener(BillListClickListener(this, 4))
        binding.overlayIcon.setOnClickListener(BillListClickListener(this, 5))

        registerView(binding.root)
        registerView(binding.contentLayout)

        // Both coroutines run in the view model's scope with its dispatcher, so destroying the
        // view does not cancel them, and each call of initViews starts a new pair.
        with(viewModel) { viewModelScope.launch(dispatcher, block = CoroutineTask(this, null, 25)) }
        with(viewModel) { viewModelScope.launch(dispatcher, block = BillListLoadCoroutine(this, null)) }

        // Camera permission handling
        val permissionType = PermissionType.CAMERA
        // Resolved on first read; the cast passed to setUp below is that first read.
        val auxPermissionUseCase by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            InjectionInitializer(this, 5, ParametersProducer(this)),
        )
        // The permission launcher is registered before setUp because setUp takes it as its first
        // argument.
        val permissionLauncher =
            cameraScanHelper.registerPermissionLauncher(this, this, activityViewModel, BillListHandler(this, 0))
        cameraScanHelper.setUp(
            permissionLauncher,
            auxPermissionUseCase as PermissionUseCase,
            StringWrapper(requireNotNull(context)),
        )
        // The use case is read back from the helper after setUp has been given the injected one.
        // It then receives its grant and deny callbacks, the data-safety text and the click
        // action.
        val permissionUseCase = cameraScanHelper.permissionUseCase
        permissionUseCase.onGranted = cameraScanHelper.onGranted
        permissionUseCase.onDenied = cameraScanHelper.onDenied
        permissionUseCase.dataSafetyText = getString(R.string.pago_camera_data_safety)
        permissionUseCase.onDataSafetyClick = BillListAction(this, 0)

        // activity?. skips these registrations when the fragment has no activity; otherwise,
        // results under these keys come from the activity-level fragment manager, not from this
        // fragment's children.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "accountDeletedResult",
            this,
            BillListResultListener(this, 2),
        )
        activity?.supportFragmentManager?.setFragmentResultListener(
            "providerConnectedResult",
            this,
            BillListResultListener(this, 3),
        )

        // Uses the fragment's own lifecycleScope rather than the view's, so this coroutine
        // outlives onDestroyView and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch(block = BillListCoroutine(this, null, 16))
    }

    /**
     * hostActivity may be null and is passed on as is, together with force.
     */
    override fun navigateToSync(hostActivity: FragmentActivity?, request: SyncAccountRequest, force: Boolean) {
        syncDialogNavigator.showSyncAccountDialog(hostActivity, request, force)
    }

    override fun onDestroyView() {
        // Cleared before super so the old RecyclerView releases the fragment-held adapter, which
        // is reused for the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun navigateToSyncStatus(
        hostActivity: FragmentActivity,
        accountId: Long,
        model: SyncAccountStatusModel.ParcelableSyncAccountStatusModel,
    ) {
        syncDialogNavigator.showSyncStatusDialog(hostActivity, accountId, model)
    }

    companion object {
        /** The merged companion the screen's Java callbacks read (stores.BillListTag). */
        @JvmField val companion = BillListTag(0)
    }
}
