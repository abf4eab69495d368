package app.pago.bills.ui.bills

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.koin.BaseFragment
import app.pago.bills.databinding.FragmentBillListBinding
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.syncdialog.SyncAccountCallback
import app.pago.syncdialog.SyncDialogNavigator
import app.pago.theme.ThemeProvider
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import app.pago.ui.config.models.PagoUiCheckBoxConfig
import app.payment.recycler.PagoRecyclerViewAdapter
import app.scan.CameraScanHelper
import app.pago.locale.LocalizedResources
import maps.service.MethodRequest
import app.intro.model.PermissionIntroDetails
import permission.PermissionRequester
import viewmodel.ActivityViewModel

/*
 * The names the bill list screen (BillListFragment) reads on its binding, the theme, its sync
 * dialogs, the camera scan helper and the camera permission use case.
 */

internal val FragmentBillListBinding.recyclerView: RecyclerView get() = billList
/** The "select all" label: styled like the checkbox, a click toggles it. */
internal val FragmentBillListBinding.titleText: PagoTextView get() = checkBoxText
/** The area over the checkbox and its label: a click toggles the checkbox. */
internal val FragmentBillListBinding.emptyView: View get() = checkboxContainer
internal val FragmentBillListBinding.badgeView: View get() = filterBadgeBg
/** The sort icon ("bills/img_sorter"). */
internal val FragmentBillListBinding.overlayIcon: ImageView get() = sorterImage
/** The filter icon ("bills/img_filter"). */
internal val FragmentBillListBinding.closeIcon: ImageView get() = filterImage
/** The scan icon of the empty list ("bills/img_scan_icon"). */
internal val FragmentBillListBinding.scanIcon: ImageView get() = emptyScanBtn
/** The add button of the empty card. */
internal val FragmentBillListBinding.actionButton: PagoButton get() = addBtn
/** The add button of the empty list. */
internal val FragmentBillListBinding.primaryButton: PagoButton get() = addBtnEmpty
/** The pay button (pays the selected bills when their total is above zero). */
internal val FragmentBillListBinding.retryButton: PagoButton get() = payBtn
internal val FragmentBillListBinding.contentLayout: ConstraintLayout get() = checkBoxContainer

/** The checkbox style of the ui config. */
internal val ThemeProvider.checkbox: PagoUiCheckBoxConfig get() = config.checkbox

internal fun SyncDialogNavigator.showSyncAccountDialog(host: FragmentActivity?, request: OpenSyncStatusDialog, force: Boolean) =
    navigateToSync(host, request, force)

internal fun SyncDialogNavigator.showSyncStatusDialog(
    host: FragmentActivity,
    accountId: Long,
    model: SyncAccountStatusModel.ParcelableSyncAccountStatusModel,
) = navigateToSyncStatus(host, accountId, model)

/** Hands the screen's cell manager to the adapter. */
internal fun PagoRecyclerViewAdapter.setCellManager(manager: MethodRequest) {
    cellManager = manager
}

/** Registers the camera launcher of [fragment]; a scanned barcode goes to [onResult]. */
internal fun CameraScanHelper.registerPermissionLauncher(
    fragment: BaseFragment,
    owner: SyncAccountCallback,
    activityViewModel: ActivityViewModel,
    onResult: (String) -> Unit,
): ActivityResultLauncher<Intent> = registerCameraLauncher(fragment, owner, activityViewModel, onResult)

internal fun CameraScanHelper.setUp(launcher: ActivityResultLauncher<Intent>, useCase: PermissionRequester, strings: LocalizedResources) =
    setDependencies(launcher, useCase, strings)

/** The sheet shown before asking for the camera permission. */
internal val CameraScanHelper.onGranted: PermissionIntroDetails get() = permissionRationaleDialog()

/** The sheet shown when the camera permission was refused. */
internal val CameraScanHelper.onDenied: PermissionIntroDetails get() = permissionDeniedDialog()

internal var PermissionRequester.onGranted: PermissionIntroDetails
    get() = pendingRequest
    set(value) {
        pendingRequest = value
    }

internal var PermissionRequester.onDenied: PermissionIntroDetails
    get() = lastRequest
    set(value) {
        lastRequest = value
    }

/** The data-safety text of the permission sheet. */
internal var PermissionRequester.dataSafetyText: String
    get() = rationale
    set(value) {
        rationale = value
    }

/** What runs with the permission result. */
internal var PermissionRequester.onDataSafetyClick: Function2<*, *, *>
    get() = callback
    set(value) {
        callback = value
    }
