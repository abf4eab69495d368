package app.pago.bills.ui.accountList

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.bills.viewmodel.BillsViewModel
import app.intro.model.PermissionIntroDetails
import app.koin.BaseFragment
import app.pago.syncdialog.SyncAccountCallback
import app.payment.recycler.PagoRecyclerViewAdapter
import app.scan.CameraScanHelper
import maps.service.MethodRequest
import permission.PermissionRequester
import permission.PermissionUseCase
import strings.StringWrapper
import viewmodel.ActivityViewModel
import kotlin.reflect.KProperty

/*
 * The names the account list screen (AccountListFragment) reads on its adapter, its lazy lookups,
 * the camera scan helper and the camera permission use case.
 */

/** The adapter's cell manager. */
internal var PagoRecyclerViewAdapter.delegatesManager: MethodRequest
    get() = cellManager
    set(value) {
        cellManager = value
    }

/** The screen's view model: its lazy lookup (ViewModelInitializer kind 26) resolves a BillsViewModel. */
internal operator fun Lazy<Any?>.getValue(thisRef: AccountListFragment, property: KProperty<*>): BillsViewModel =
    value as BillsViewModel

/** The camera permission use case: its lazy Koin lookup (InjectionInitializer kind 5). */
internal operator fun Lazy<Any?>.getValue(thisRef: Nothing?, property: KProperty<*>): PermissionUseCase =
    value as PermissionUseCase

/** The host activity's view model. */
internal fun AccountListFragment.activityViewModel(): ActivityViewModel = activityViewModel

/** Registers the camera launcher of [fragment]; a scanned barcode goes to [onResult]. */
internal fun CameraScanHelper.registerLauncher(
    fragment: BaseFragment,
    owner: SyncAccountCallback,
    activityViewModel: ActivityViewModel,
    onResult: (String) -> Unit,
): ActivityResultLauncher<Intent> = registerCameraLauncher(fragment, owner, activityViewModel, onResult)

internal fun CameraScanHelper.setup(launcher: ActivityResultLauncher<Intent>, useCase: PermissionUseCase, strings: StringWrapper) =
    setDependencies(launcher, useCase, strings)

internal fun CameraScanHelper.currentUseCase(): PermissionUseCase = permissionUseCase

/** The sheet shown before asking for the camera permission. */
internal fun CameraScanHelper.positiveAction(): PermissionIntroDetails = permissionRationaleDialog()

/** The sheet shown when the camera permission was refused. */
internal fun CameraScanHelper.negativeAction(): PermissionIntroDetails = permissionDeniedDialog()

internal var PermissionRequester.positiveAction: PermissionIntroDetails
    get() = pendingRequest
    set(value) {
        pendingRequest = value
    }

internal var PermissionRequester.negativeAction: PermissionIntroDetails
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

/** What runs from the data-safety sheet (the camera opens for the selected provider). */
internal var PermissionRequester.onDataSafetyClick: Function2<*, *, *>
    get() = callback
    set(value) {
        callback = value
    }
