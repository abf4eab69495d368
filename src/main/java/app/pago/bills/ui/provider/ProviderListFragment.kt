/*
 * Runs the provider list screen: a RecyclerView filled from the view model's listItemsState, a
 * search box that forwards each query to the view model, and camera scanning behind a permission
 * flow. initObservers wires up the list, toolbar and search. It then builds the camera launcher
 * and permission use case through CameraScanHelper, and asks for the permission again when it is
 * refused or denied. The adapter lasts as long as the fragment, while each new view gets a fresh
 * cell manager and onDestroyView detaches the adapter. SyncAccountCallback requests go to a
 * SyncDialogNavigator.
 */
package app.pago.bills.ui.provider

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.koin.BaseFragment
import app.pago.background.BillCellAdapter
import app.buffer.ui.BillsListDelegate
import app.scan.CameraScanHelper
import app.adapter.BaseItemDelegate as CellDelegate
import maps.service.MethodRequest as RecyclerCellManager
import com.upromania.galdenor.R
import app.ui.bindings2.FragmentPagoProviderListBinding
import divider.addDivider
import extensions.registerResultLauncher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.pago.locale.LocalizedResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.PermissionType
import permission.PermissionState
import permission.PermissionUseCase
import app.provider.premium.PremiumProviderViewModel
import app.provider.premium.ProviderListCoroutine
import app.payment.recycler.PagoRecyclerViewAdapter
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.syncdialog.SyncAccountCallback
import app.pago.syncdialog.SyncDialogNavigator
import app.pago.theme.ThemeProvider
import viewbinding.FragmentViewBindingDelegate

class ProviderListFragment : BaseFragment(R.layout.fragment_pago_provider_list), SyncAccountCallback {

  // region Objects
  internal val permissionHelper = CameraScanHelper()
  private val syncHelper = SyncDialogNavigator()
  private val binding: FragmentPagoProviderListBinding by
  FragmentViewBindingDelegate(FragmentPagoProviderListBinding::bind)
  /**
   * Built on first use with the activity view model and the direct_scan_arg flag. With no
   * arguments, or no such key, the flag is false.
   */
  internal val listViewModel: PremiumProviderViewModel by viewModel { parametersOf(activityViewModel, arguments?.getBoolean("direct_scan_arg") ?: false) }
  /**
   * Lives as long as the fragment, not the view, which is why onDestroyView detaches it from the
   * RecyclerView.
   */
  private val recyclerAdapter = PagoRecyclerViewAdapter()
  internal val resultLauncher = registerResultLauncher(this)
  // endregion

  // region Lifecycle related methods
  override fun initViews() {
    // Runs in the view's scope, so the coroutine is cancelled if the view is destroyed first.
    viewLifecycleOwner.lifecycleScope.launch {
      listViewModel.viewProvidersAction(ProviderListAction.ProductInfo)
    }
    // The host's background and the screen's title.
    viewLifecycleOwner.lifecycleScope.launch { ProviderListCoroutine(10, this@ProviderListFragment).invokeSuspend() }
  }

  override fun initObservers() {
    // Collected in the view's lifecycleScope, so it stops when the view is destroyed.
    // collectLatest cancels handling of an older state once a newer one arrives.
    viewLifecycleOwner.lifecycleScope.launch {
      listViewModel.listItemsState.collectLatest { state ->
        recyclerAdapter.submitList(state)
      }
    }
    binding.apply {
      setupToolbar(toolbar)
      providersRecyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        addDivider(this, ThemeProvider.theme.generalDividerColor)
        // The cell manager is built from the delegate list and two empty lists
        val cellDelegates = ArrayList<CellDelegate>()
        val cellItems = ArrayList<Any>()
        val cellExtras = ArrayList<Any>()
        cellDelegates.clear()
        // Two delegates: bill rows whose clicks go to onListItemClicked, and a BillCellAdapter
        // given the supplier category cell background colour.
        cellDelegates.addAll(
          arrayOf<CellDelegate>(
            BillsListDelegate {
              listViewModel.onListItemClicked(it)
            },
            BillCellAdapter(ThemeProvider.theme.supplierCategoryCell.backgroundColor),
          ),
        )
        recyclerAdapter.apply {
          // Inside apply, this is the adapter itself, so the cell manager gets a reference back to
          // the adapter it serves.
          cellManager = RecyclerCellManager(cellDelegates, cellItems, cellExtras, this)
        }
        adapter = recyclerAdapter
      }
      searchInput.apply {
        // Every query change goes straight to the view model, with no debouncing here.
        setQueryUpdateListener {
          listViewModel.searchQueryChange(it)
        }
        styleManager.applyTextStyle(this, "greyRegular14")
      }
    }

    listViewModel.premiumStatus()
    // This is a delegated local. Koin resolves the camera PermissionUseCase, with this fragment as
    // a parameter, on its first read, which is the setDependencies call.
    val auxPermissionUseCase: PermissionUseCase by inject { parametersOf(this, PermissionType.CAMERA) }
    val launcher = permissionHelper.registerCameraLauncher(
      fragment = this,
      viewModelOwner = this,
      activityViewModel = activityViewModel,
      navigateToResult = {
        listViewModel.onCameraAction(it)
      },
    )
    // Must run before the block below, which configures the use case through permissionHelper.
    // requireNotNull throws if the fragment has no context.
    permissionHelper.setDependencies(
      requestLauncher = launcher,
      permissionUseCase = auxPermissionUseCase,
      localizedResources = LocalizedResources(requireNotNull(context)),
    )
    permissionHelper.permissionUseCase.apply {
      pendingRequest = permissionHelper.permissionRationaleDialog()
      lastRequest = permissionHelper.permissionDeniedDialog()
      rationale = getString(R.string.pago_camera_data_safety)
      // Uses the fragment's lifecycleScope rather than the view's, so a permission result that
      // arrives between views still reaches the view model. The second argument is ignored.
      callback = { it, _ ->
        lifecycleScope.launch {
          listViewModel.updatePermissionState(it)
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      listViewModel.eventPermission.collectLatest {
        // Only refused or denied states trigger a new camera permission check; every other state
        // is ignored.
        if (it == PermissionState.PERMISSION_REFUSED || it == PermissionState.PERMISSION_DENIED) {
          permissionHelper.checkRequestCameraPermissions()
        }
      }
    }
    // Launched in the fragment's scope, unlike the view-scoped work above.
    lifecycleScope.launch { ProviderListCoroutine(8, this@ProviderListFragment).invokeSuspend() }

  }

  override fun onDestroyView() {
    binding.apply {
      // Clears the link between the RecyclerView and the longer-lived adapter so the old view can
      // be released.
      providersRecyclerView.adapter = null
    }
    super.onDestroyView()
  }
  // endregion

  override fun navigateToSync(
    fragmentManager: FragmentManager,
    openSyncStatusDialog: OpenSyncStatusDialog,
    fromPagoProviderListView: Boolean,
  ) {
    // Passes true for fromPagoProviderListView whatever value was received.
    syncHelper.navigateToSync(
      fragmentManager = fragmentManager,
      openSyncStatusDialog = openSyncStatusDialog,
      fromPagoProviderListView = true,
    )
  }

  override fun navigateToSyncStatus(
    fragmentManager: FragmentManager,
    accountId: Long,
    syncAccountStatusParcelableModel: SyncAccountStatusModel.ParcelableSyncAccountStatusModel,
  ) {
    syncHelper.navigateToSyncStatus(
      fragmentManager = fragmentManager,
      accountId = accountId,
      syncAccountStatusParcelableModel = syncAccountStatusParcelableModel,
    )
  }
}
