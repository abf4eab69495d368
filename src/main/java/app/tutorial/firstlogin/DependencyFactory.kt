package app.tutorial.firstlogin

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.camera.CameraType
import app.pago.bills.domain.models.camera.getMLKitFormat
import app.pago.bills.domain.models.history.HistoryBaseBottomSheetInfoModel
import app.pago.bills.ui.location.locationIconCoordinator.LocationIconCoordinatorFragment
import app.pago.bills.ui.onboarding.OnboardingFragment
import app.pago.bills.ui.payment.ElveBexFragment
import app.pago.bills.ui.provider.ProviderListFragment
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import app.pago.buffer.data.db.PagoBufferDb_Impl
import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment
import balance.BalanceCallbacks
import balance.BalanceFragment
import balance.BalanceViewModel
import balancedata.BalanceRepository
import balancedata.RepositoryCall
import bufferdao.BufferDaoImpl
import camera.BarcodeScannerProvider
import com.jalvedex.ro.solde.galdenor.ui.main.play.mission.affiliates.UpPlayMissionAffiliatesMapViewFragment
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import content.ContentFragment
import content.ContentViewModel
import detail.DetailFragment
import detail.DetailViewModel
import entries.EntriesFragment
import entries.EntriesViewModel
import events.SessionEvent
import history.HistoryInfoBottomSheet
import main.RootActivity
import navigation.BackFragment
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import overview.OverviewFragment
import overview.OverviewViewModel
import prompts.PromptDialog
import prompts.PromptSheet
import refs.ReferenceHolder
import net.ralmero.Response
import runner.TaskRunner
import rxconsumers.FunctionConsumer
import rxsingle.MappedSource
import rxsingle.ResultEmitter
import rxsources.CallableSource
import section.SectionFragment
import section.SectionViewModel
import settings.SettingsFragment
import settings.SettingsViewModel
import sqlite.CallbackOpenHelper
import sqlite.OpenHelperConfig
import summary.SummaryFragment
import summaryshared.SummaryViewModel
import tasks.Task
import tutorialvm.TutorialViewModel
import viewmodels.lazyViewModel
import java.io.File

/**
 * Builds on demand the object asked for by its requestor; [kind] selects which one.
 */
class DependencyFactory(val requestor: Any?, val kind: Int) : () -> Any? {

    /**
     * Each kind casts requestor to one fixed type; the wrong type for a kind throws
     * ClassCastException. Kinds that only perform an action return Unit.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The view model is resolved from the activity's ViewModelStore, so every
                // TutorialStepFragment page in one activity shares a single TutorialViewModel.
                val fragment = requestor as TutorialStepFragment
                val activity = fragment.requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // The fragment's creation extras are used only when the activity supplies none.
                val extras = defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                resolveViewModel(
                    TutorialViewModel::class,
                    viewModelStore,
                    extras = extras,
                    qualifier = null,
                    scope = scope,
                    parameters = null
                ) as TutorialViewModel
            }
            1 -> BufferDaoImpl(requestor as PagoBufferDb_Impl)
            2 -> lazyViewModel(requestor as SectionFragment, SectionViewModel::class).value as SectionViewModel
            3 -> parametersOf(requestor as UpPlayMissionAffiliatesMapViewFragment)
            4 -> {
                val mlKitFormat = (requestor as BarcodeScannerProvider).cameraType.getMLKitFormat()
                BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(mlKitFormat).build())
            }
            5 -> {
                val fragment = requestor as HistoryInfoBottomSheet
                // Throws IllegalArgumentException when the sheet was shown without a
                // "BOTTOM_SHEET_INFO_MODEL" argument.
                val infoModel = requireNotNull(
                    fragment.arguments?.getParcelable<HistoryBaseBottomSheetInfoModel>("BOTTOM_SHEET_INFO_MODEL")
                )
                parametersOf(infoModel, fragment.sharedViewModel)
            }
            6 -> {
                (requestor as PromptSheet).onPrimaryAction()
                Unit
            }
            7 -> {
                (requestor as PromptDialog).onPrimaryAction()
                Unit
            }
            8 -> lazyViewModel(requestor as ContentFragment, ContentViewModel::class).value as ContentViewModel
            9 -> lazyViewModel(requestor as DetailFragment, DetailViewModel::class).value as DetailViewModel
            10 -> lazyViewModel(requestor as OverviewFragment, OverviewViewModel::class).value as OverviewViewModel
            11 -> {
                val config = requestor as OpenHelperConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name is given; a null name goes to
                // the other branch and is passed on unchanged.
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    helper = CallbackOpenHelper(
                        config.context,
                        file.absolutePath,
                        ReferenceHolder(19),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = CallbackOpenHelper(
                        config.context,
                        config.name,
                        ReferenceHolder(19),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set before the helper is returned, so the first open
                // already uses the configured mode.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            12 -> lazyViewModel(requestor as SummaryFragment, SummaryViewModel::class).value as SummaryViewModel
            13 -> parametersOf((requestor as LocationIconCoordinatorFragment).viewModel)
            14 -> {
                val fragment = requestor as PagoBankAccountListFragment
                parametersOf(fragment.sharedViewModel, fragment.viewModel)
            }
            15 -> lazyViewModel(requestor as EntriesFragment, EntriesViewModel::class).value as EntriesViewModel
            16 -> parametersOf(requestor as CameraType)
            17 -> parametersOf((requestor as OnboardingFragment).viewModel)
            // Returns null when the fragment has no arguments or no "bill" entry.
            18 -> (requestor as ElveBexFragment).arguments?.getParcelable<BillModel>("bill")
            19 -> {
                val view = requestor as View
                // Focus is requested first so the view is focused when the keyboard is shown.
                view.requestFocus()
                ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.ime())
                Unit
            }
            20 -> {
                val activity = requestor as FragmentActivity
                // The event is always posted. Only an activity that is not RootActivity is then
                // finished.
                EventBus.getDefault().post(SessionEvent())
                if (activity !is RootActivity) {
                    activity.finish()
                }
                Unit
            }
            21 -> {
                TaskRunner.run(requestor as Task)
                Unit
            }
            22 -> {
                (requestor as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                Unit
            }
            23 -> {
                val fragment = requestor as ProviderListFragment
                val viewModel = fragment.viewModel
                val arguments = fragment.arguments
                // Missing arguments or a missing "direct_scan_arg" both mean no direct scan.
                parametersOf(viewModel, arguments?.getBoolean("direct_scan_arg") ?: false)
            }
            24 -> {
                (requestor as ResultEmitter).onSuccess(Response.success(true))
                Unit
            }
            25 -> {
                val fragment = requestor as BalanceFragment
                val viewModel = fragment.viewModel as BalanceViewModel
                val disposables = viewModel.disposables
                val repository = viewModel.repository as BalanceRepository
                val source = CallableSource(RepositoryCall(repository, 6), 1)
                val chain = MappedSource(source, FunctionConsumer(BalanceCallbacks(viewModel, 4), 17), 1)
                // The subscription goes into the view model's disposables, so it is disposed along
                // with them.
                disposables.add(
                    chain.subscribe(
                        FunctionConsumer(BalanceCallbacks(viewModel, 5), 19),
                        FunctionConsumer(BalanceCallbacks(viewModel, 6), 20)
                    )
                )
                Unit
            }
            26 -> lazyViewModel(requestor as SettingsFragment, SettingsViewModel::class).value as SettingsViewModel
            // Kind 27 hands back the requestor itself.
            27 -> requestor
            28 -> {
                (requestor as BackFragment).activity?.onBackPressed()
                Unit
            }
            else -> {
                // This branch takes every kind not listed above, not just 29. Null arguments
                // throw; a missing "providerId" reads as 0.
                val fragment = requestor as PaymentMethodFragment
                val viewModel = fragment.viewModel
                val arguments = fragment.arguments ?: throw RuntimeException("Provider id is null")
                parametersOf(viewModel, arguments.getLong("providerId"))
            }
        }
    }
}
