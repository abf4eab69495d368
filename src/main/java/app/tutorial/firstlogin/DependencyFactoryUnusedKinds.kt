/*
 * Maps an integer kind to one piece of work for the requestor: building a DAO, resolving a view
 * model, packing Koin parameters, building an ML Kit barcode scanner or an SQLite open helper,
 * reading a bill argument, or a UI action such as a primary action, showing the keyboard or
 * pressing back. invoke() casts requestor to the type each kind expects, so a requestor of another
 * type throws ClassCastException. Branches that only act return Unit, kind 27 returns the
 * requestor itself, and any unlisted kind runs the payment method branch.
 */
package app.tutorial.firstlogin

/*
 * Not built: the kinds of DependencyFactory that no caller uses any more (their callers were
 * rewritten onto plain calls, e.g. PagoBufferDb_Impl builds its DAO itself), moved here from
 * DependencyFactory. Most name classes that exist nowhere under these names.
 */

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.camera.CameraType
import app.pago.bills.domain.models.camera.getMLKitFormat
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
import runner.TaskRunner
import rxconsumers.FunctionConsumer
import rxsingle.MappedSource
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
 * The requestor and kind are fixed at construction, and nothing is cached, so every invoke call
 * runs its branch again.
 */
class DependencyFactoryUnusedKinds(val requestor: Any?, val kind: Int) : () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // Kinds 5, 8, 9, 10, 20, 22, 24 and 25, like 0 or any value above 28, have no branch and
        // land in else, which needs a PaymentMethodFragment.
        return when (kind) {
            1 -> BufferDaoImpl(requestor as PagoBufferDb_Impl)
            // A new lazy delegate is made on each call and read at once, so the view model is
            // resolved right here, not deferred.
            2 -> lazyViewModel(requestor as SectionFragment, SectionViewModel::class).value as SectionViewModel
            3 -> parametersOf(requestor as UpPlayMissionAffiliatesMapViewFragment)
            4 -> {
                // The camera type's ML Kit format restricts the scanner to those barcode formats.
                val mlKitFormat = (requestor as BarcodeScannerProvider).cameraType.getMLKitFormat()
                BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(mlKitFormat).build())
            }
            6 -> {
                (requestor as PromptSheet).onPrimaryAction()
                Unit
            }
            7 -> {
                (requestor as PromptDialog).onPrimaryAction()
                Unit
            }
            11 -> {
                val config = requestor as OpenHelperConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                // Only a named database with useNoBackupDirectory set is moved, e.g. name "x.db"
                // becomes the absolute path of x.db inside noBackupFilesDir; a null name or the
                // flag off passes config.name through unchanged.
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
                // Set before the helper is returned, while no database has been opened through it
                // yet.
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
            // Null when the fragment has no arguments or no "bill" entry.
            18 -> (requestor as ElveBexFragment).arguments?.getParcelable<BillModel>("bill")
            19 -> {
                val view = requestor as View
                // Focus comes first so the keyboard has a view to type into; when no insets
                // controller is found, the show call is skipped.
                view.requestFocus()
                ViewCompat.getWindowInsetsController(view)?.show(WindowInsetsCompat.Type.ime())
                Unit
            }
            21 -> {
                TaskRunner.run(requestor as Task)
                Unit
            }
            23 -> {
                val fragment = requestor as ProviderListFragment
                val viewModel = fragment.viewModel
                val arguments = fragment.arguments
                // Missing arguments or a missing "direct_scan_arg" key both give false.
                parametersOf(viewModel, arguments?.getBoolean("direct_scan_arg") ?: false)
            }
            26 -> lazyViewModel(requestor as SettingsFragment, SettingsViewModel::class).value as SettingsViewModel
            27 -> requestor
            28 -> {
                (requestor as BackFragment).activity?.onBackPressed()
                Unit
            }
            else -> {
                val fragment = requestor as PaymentMethodFragment
                val viewModel = fragment.viewModel
                // Unlike kind 23, missing arguments throw here; a present bundle without
                // "providerId" still yields 0 from getLong.
                val arguments = fragment.arguments ?: throw RuntimeException("Provider id is null")
                parametersOf(viewModel, arguments.getLong("providerId"))
            }

        }
    }
}
