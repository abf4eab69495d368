/*
 * Runs the payment method screen for the provider whose id arrives in the providerId argument: a
 * RecyclerView of payment method cells filled from paymentMethodListState, with row clicks and
 * camera results sent to the view model. initViews requests the provider's payment methods.
 * initObservers wires up the list and starts loading, then sets up the camera launcher and
 * permission use case through CameraScanHelper. The adapter outlives each view and is detached in
 * onDestroyView, and sync navigation goes to a SyncDialogNavigator.
 */
package app.pago.bills.ui.provider.paymentMethod

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.koin.BaseFragment
import app.scan.CameraScanHelper
import app.adapter.BaseItemDelegate as CellDelegate
import maps.service.MethodRequest as RecyclerCellManager
import com.upromania.galdenor.R
import databinding.FragmentPagoPaymentMethodBinding
import extensions.registerResultLauncher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.pago.locale.LocalizedResources
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paymentcell.PaymentMethodCellDelegate
import vc.PaymentMethodObserver
import vc.PaymentMethodViewModel
import permission.PermissionType
import permission.PermissionUseCase
import app.payment.recycler.PagoRecyclerViewAdapter
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.syncdialog.SyncAccountCallback
import app.pago.syncdialog.SyncDialogNavigator
import viewbinding.FragmentViewBindingDelegate

class PaymentMethodFragment : BaseFragment(R.layout.fragment_pago_payment_method), SyncAccountCallback {

  // region Objects
  internal val permissionHelper = CameraScanHelper()
  private val syncHelper = SyncDialogNavigator()
  private val binding: FragmentPagoPaymentMethodBinding by FragmentViewBindingDelegate(
    FragmentPagoPaymentMethodBinding::bind,
  )
  internal val recyclerAdapter = PagoRecyclerViewAdapter()
  /**
   * requireArguments throws if the fragment has no arguments; a missing providerId key reads as 0.
   */
  internal val viewModel: PaymentMethodViewModel by viewModel { parametersOf(activityViewModel, requireArguments().getLong("providerId")) }
  private val resultLauncher = registerResultLauncher(this)
  // endregion

  // region Lifecycle related methods
  override fun initViews() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Runs in the view's scope, so the coroutine is cancelled if the view is destroyed first.
      viewModel.getProviderPaymentMethod(false)
    }
    // The screen's title.
    viewLifecycleOwner.lifecycleScope.launch { PaymentMethodObserver(this@PaymentMethodFragment, 7).invoke(this) }
  }

  override fun initObservers() {
    binding.apply {
      setupToolbar(toolbar)
      paymentMethodFragmentPagoRecyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        // The cell manager is built from the delegate list and two empty lists
        val cellDelegates = ArrayList<CellDelegate>()
        val cellItems = ArrayList<Any>()
        val cellExtras = ArrayList<Any>()
        cellDelegates.clear()
        // This is the only cell delegate, and its row clicks go to onListItemClicked.
        cellDelegates.addAll(
          arrayOf<CellDelegate>(
            PaymentMethodCellDelegate {
              viewModel.onListItemClicked(it)
            },
          ),
        )
        recyclerAdapter.apply {
          // Here this is the adapter itself, which gives the cell manager a reference back to it.
          cellManager = RecyclerCellManager(cellDelegates, cellItems, cellExtras, this)
        }
        adapter = recyclerAdapter
      }
    }
    // Uses the view's scope, so collection stops when the view is destroyed. A newer list cancels
    // handling of the previous one.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.paymentMethodListState
        .collectLatest { state ->
          recyclerAdapter.submitList(state)
        }
    }
    // Called on every new view, after the list collector has been launched.
    viewModel.loadPaymentMethods()
    // The view model's events (the scan row, the granted camera permission) while the view is started.
    viewLifecycleOwner.lifecycleScope.launch { PaymentMethodObserver(this@PaymentMethodFragment, 6).invoke(this) }
    // Koin resolves the camera PermissionUseCase lazily, on its first read inside setDependencies.
    val auxPermissionUseCase: PermissionUseCase by inject { parametersOf(this, PermissionType.CAMERA) }
    val launcher = permissionHelper.registerCameraLauncher(
      fragment = this,
      viewModelOwner = this,
      activityViewModel = activityViewModel,
      navigateToResult = {
        viewModel.onCameraAction(it)
      },
    )
    // Must come before the block below, which reads the use case back from permissionHelper.
    // requireNotNull throws if there is no context.
    permissionHelper.setDependencies(
      requestLauncher = launcher,
      permissionUseCase = auxPermissionUseCase,
      localizedResources = LocalizedResources(requireNotNull(context)),
    )
    permissionHelper.permissionUseCase.apply {
      pendingRequest = permissionHelper.permissionRationaleDialog()
      lastRequest = permissionHelper.permissionDeniedDialog()
      rationale = getString(R.string.pago_camera_data_safety)
      // Uses the fragment scope, not the view scope, so the permission result still reaches the
      // view model if the view is gone. The second argument is ignored.
      callback = { it, _ ->
        lifecycleScope.launch {
          viewModel.updatePermissionState(it)
        }
      }
    }
  }

  override fun onDestroyView() {
    binding.apply {
      // The adapter is a fragment field, so detaching it lets the destroyed view be released.
      paymentMethodFragmentPagoRecyclerView.adapter = null
    }
    super.onDestroyView()
  }
  // endregion
  override fun navigateToSync(
    fragmentManager: FragmentManager,
    openSyncStatusDialog: OpenSyncStatusDialog,
    fromPagoProviderListView: Boolean,
  ) {
    // Always passes true for fromPagoProviderListView, whatever value was received.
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
    // Forwards the account id and status model unchanged.
    syncHelper.navigateToSyncStatus(
      fragmentManager = fragmentManager,
      accountId = accountId,
      syncAccountStatusParcelableModel = syncAccountStatusParcelableModel,
    )
  }
}
