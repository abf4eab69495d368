/*
 * Bundles many unrelated zero-argument actions behind one function type: each instance pairs a
 * target object with an integer kind, and invoke casts the target to the type that kind expects
 * and runs only that branch. The branches build argument lists for screens from fragment arguments
 * and view models, resolve lazily created view models, open databases or statements, or perform
 * side effects such as opening the app's settings page or injecting a script into a web view.
 * Nothing is cached between calls, and a target of the wrong type for its kind fails with a
 * ClassCastException. The file-level suppression lets the code reach library-internal members such
 * as savedStateHandlesVM.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.compose.runtime.State
import app.pago.health.HealthService
import app.bankaccounts.WalletCardsFragment
import app.bills.ui.PagoFilterBillFragment
import app.bankaccounts.ResultHandler
import app.bankaccounts.BankAccountsViewModel
import app.partner.PartnerRequest
import androidx.sqlite.SQLiteDriver
import app.koin.BaseFragment
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.bills.ui.bills.mainScreen.MainScreenFragment
import app.pago.bills.ui.history.HistoryListFragment
import app.pago.buffer.models.address.AlvoLor
import app.pago.buffer.ui.LocationTypeFragment
import app.pago.networking.PagoNetworkingSettings
import app.pago.networking.ServiceGenerator
import app.pago.payment.ui.signing.PagoPaymentSigningFragment
import app.pago.payment.ui.signing.viewModel
import app.particles.ComputeThread
import app.subscriptiondetails.SubscriptionDetailsBottomSheet
import app.subscriptiondetails.DataViewModel
import app.ui.binding.CardsSliderBinding
import app.bills.fragment.BillsFragment
import com.upromania.galdenor.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import errors.MissingArgumentException
import graphics.ConvertedValue
import io.reactivex.rxjava3.core.Single
import androidx.compose.foundation.AbstractClickableNode
import layout.EdgeSizeLocals
import layout.EdgeSizes
import layout.EdgeSizesNode
import layout.MutableEdgeSizes
import layoutnode.LayoutNodeUtils
import lifecycleaware.OwnerObserver
import lifecycleaware.TrackedOwner
import permission.PermissionHost
import permission.PermissionRequester
import permission.PermissionType
import androidx.compose.runtime.saveable.SaveableHolder
import saveable.SaveableRegistryEntry
import app.ui.callbacks2.ScanViewModel
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import android.os.Bundle
import app.util5.ListUtils.listOfArgs
import app.pago.compose.BaseComposeHostFragment
import values.LazyValueSource
import values.ValueConversions
import viewmodels.lazyViewModel
import digi.DigiWebFragment
import java.util.concurrent.Callable

/**
 * The target is untyped and only the kind decides what it must be; a kind with no branch of its
 * own, such as 7 or 12, falls to the else branch and is treated as a HistoryListFragment.
 */
class DispatchingAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Returns Unit for pure side effects, null for kind 3, and the produced object for every other
     * branch.
     */
    override fun invoke(): Any? {
        when (kind) {

            13 -> {
                val node = target as EdgeSizesNode
                // Asks LayoutNodeUtils for the LocalEdgeSizes value seen from this node; the
                // result may be null when none is provided.
                val edgeSizes = LayoutNodeUtils.find(node, EdgeSizeLocals.LocalEdgeSizes) as EdgeSizes?
                node.edgeSizes = edgeSizes
                // The copy is a separate MutableEdgeSizes built from the four sides, and when no
                // value was found both edgeSizes and mutableEdgeSizes end up null, so the two
                // fields stay in step.
                var copy: MutableEdgeSizes? = null
                if (edgeSizes != null) {
                    copy = MutableEdgeSizes(edgeSizes.left, edgeSizes.top, edgeSizes.right, edgeSizes.bottom)
                }
                node.mutableEdgeSizes = copy
                return Unit
            }

            1 -> {
                val holder = target as DatabaseHolder
                return holder.createStatement()
            }

            6 -> {
                val holder = target as SQLiteDriver
                // The ":memory:" name makes SQLite open a private in-memory database, so each call
                // yields a new, empty database that disappears when its connection closes.
                return holder.open(":memory:")
            }

            26 -> {
                val host = target as PermissionHost
                host.launchIntent(
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                        // The settings action needs a package: URI built from this app's package
                        // name to open this app's own details page.
                        data = Uri.fromParts("package", host.context.packageName, null)
                    }
                )
                return Unit
            }

            16 -> {
                val source = target as LazyValueSource
                // The source is read again on every call, so each invocation converts the current
                // value.
                return ValueConversions.convert(source.read()) as ConvertedValue
            }

            24 -> {
                val fragment = target as LocationTypeFragment
                // If the fragment has no arguments, all three values are null; if the bundle
                // exists but a key is missing, alias and providerImage are null while
                // isBackBtnTopBar is false, because getBoolean defaults to false.
                val alias = fragment.arguments?.getParcelable<AlvoLor>("initialValue")
                val isBackBtnTopBar = fragment.arguments?.getBoolean("isBackBtnTopBar")
                val providerImage = fragment.arguments?.getString("providerImage")
                return listOfArgs(alias, isBackBtnTopBar, providerImage, fragment.activityViewModel)
            }

            8 -> {
                val fragment = target as BillsFragment
                // This key is required: a missing bundle or missing model throws
                // IllegalArgumentException instead of passing null on.
                val model = fragment.arguments?.getParcelable<BillBottomSheetInfoModel>("BOTTOM_SHEET_INFO_MODEL")
                        ?: throw IllegalArgumentException("Required value was null.")
                // Reading value forces the lazy account to be created at this point if it has not
                // been already.
                return listOfArgs(model, (fragment.accountLazy as Lazy<*>).value)
            }

            14 -> {
                val fragment = target as MainScreenFragment
                return listOfArgs(fragment.activityViewModel)
            }

            5 -> {
                val fragment = target as SubscriptionDetailsBottomSheet
                // Calling value resolves the view model immediately rather than handing back the
                // lazy wrapper.
                return lazyViewModel(fragment, DataViewModel::class).value
            }

            27 -> {
                val fragment = target as PagoFilterBillFragment
                val initialFilter = fragment.arguments?.getParcelable<Parcelable>("initial_filter_key")
                return listOfArgs(initialFilter)
            }

            11 -> {
                val fragment = target as WalletCardsFragment
                return lazyViewModel(fragment, BankAccountsViewModel::class).value
            }

            3 -> {
                val activity = target as ComponentActivity
                // Reports to the system that the activity has finished drawing its startup
                // content.
                activity.reportFullyDrawn()
                return null
            }

            10 -> {
                val settings = target as PagoNetworkingSettings
                return ServiceGenerator.createService(HealthService::class.java, "", settings)
            }

            0 -> {
                val callable = target as Callable<*>
                // Any exception thrown by the callable propagates out of invoke unchanged.
                return callable.call()
            }

            25 -> {
                val thread = target as ComputeThread
                // Work posted to this Handler runs on the compute thread's looper, not on the
                // caller's thread.
                return Handler(thread.looper)
            }

            19 -> {
                val viewModel = target as ScanViewModel
                viewModel.setScanMessage(R.string.pago_scan_no_barcode_title)
                return Unit
            }

            2 -> {
                val frameClock = target as State<*>
                // The state must hold a Number; any numeric type is narrowed to Float, so a value
                // of 16L becomes 16.0f.
                return (frameClock.value as Number).toFloat()
            }

            21 -> {
                val fragment = target as PagoPaymentSigningFragment
                val paymentViewModel = fragment.paymentViewModel
                val paymentViewModel2 = paymentViewModel

                val viewModel = fragment.viewModel
                // Both strings are required and are checked in order, so when both are missing the
                // exception names the IBAN.
                val pagoIban = fragment.arguments?.getString("pagoIban")
                if (pagoIban == null) {
                    throw MissingArgumentException("Iban not found", null)
                }
                val accountHolderName = fragment.arguments?.getString("accountHolderName")
                if (accountHolderName == null) {
                    throw MissingArgumentException("Account Holder name not found", null)
                }
                return listOfArgs(paymentViewModel2, viewModel, pagoIban, accountHolderName)
            }

            15 -> {
                val fragment = target as WalletCardsFragment
                // Nothing is requested when no card is showing or the user profile is null; Unit
                // is returned either way.
                val currentShowingCard = (fragment.binding as CardsSliderBinding).cardsSlider.getCurrentShowingCard()
                if (currentShowingCard != null) {
                    val bankAccountsViewModel = fragment.viewModel as BankAccountsViewModel
                    val cardUuid = currentShowingCard.cardUuid
                    val user = bankAccountsViewModel.userProfile
                    if (user != null) {
                        val disposables = bankAccountsViewModel.disposables
                        val repository = bankAccountsViewModel.repository
                        val userUpUuid = user.upUuid
                        // Single.defer builds the request only when it is subscribed;
                        // ResultHandler kind 12 runs on subscription, 13 on success and 14 on
                        // error, and the subscription is added to the view model's disposables.
                        val request = Single.defer(PartnerRequest(repository, userUpUuid, cardUuid, 2))
                            .doOnSubscribe(ResultHandler(bankAccountsViewModel, 12)::invoke)
                        disposables.add(
                            request.subscribe(
                                ResultHandler(bankAccountsViewModel, 13)::invoke,
                                ResultHandler(bankAccountsViewModel, 14)::invoke,
                            )
                        )
                    }
                }
                return Unit
            }

            20 -> {
                val fragment = target as BaseFragment
                // Pairs the camera permission with the fragment; the single-fragment constructor
                // creates exactly this kind.
                return listOfArgs(PermissionType.CAMERA, fragment)
            }

            23 -> {
                val owner = target as TrackedOwner
                // A new OwnerObserver is added on each call, so invoking twice registers two
                // observers.
                owner.lifecycle.addObserver(OwnerObserver(owner, 0))
                return Unit
            }

            18 -> {
                val entry = target as SaveableRegistryEntry
                val bundle = Bundle()
                entry.savedState.writeTo(bundle)
                // An empty bundle is turned into null, so callers get null when the entry had
                // nothing to save.
                return bundle.takeIf { !it.isEmpty }
            }

            4 -> {
                val owner = target as ViewModelStoreOwner
                return owner.savedStateHandlesVM
            }

            9 -> {
                val fragment = target as BaseComposeHostFragment
                // Because getLong returns 0 for an absent key, the throw fires only when the
                // fragment has no arguments bundle; a bundle lacking providerId yields 0, and
                // accountId likewise becomes 0 rather than null when its key is missing.
                val providerId = fragment.arguments?.getLong("providerId")
                        ?: throw IllegalArgumentException("Required value was null.")
                val accountId = fragment.arguments?.getLong("accountId")
                val startedFromScanFlow = fragment.arguments?.getBoolean("startedFromScanFlow")
                // The host model is passed on as its lazy holder and is not resolved here.
                val hostModel = fragment.lazyHostModel
                val initialError = fragment.arguments?.getParcelable<SyncAccountStatusModel.ParcelableSyncAccountStatusModel>("initialError")
                return listOfArgs(providerId, accountId, startedFromScanFlow, hostModel, initialError)
            }

            28 -> {
                val fragment = target as DigiWebFragment
                (fragment.binding.layoutRef as WebView).evaluateJavascript(
                    "    (function() {\n    function triggerMouseEvent(node, eventType) {\n        var clickEvent = document.createEvent('MouseEvents');\n        clickEvent.initEvent(eventType, true, true);\n        node.dispatchEvent(clickEvent);\n    }\n\n    const toggleButton = document.querySelector('#form-my-account-apps-0');\n    if(toggleButton.checked){\n        nativeObject.closeWebview();\n        return;\n    }\n    // Find and simulate click on the label \"Acme\"\n    var label = Array.from(document.querySelectorAll(\"label\")).find(el => el.textContent.includes(\"Acme\"));\n    if (label) {\n        nativeObject.showLoading();\n        triggerMouseEvent(label, 'mousedown');\n        triggerMouseEvent(label, 'mouseup');\n        triggerMouseEvent(label, 'click');\n\n        // Wait for the first popup to be visible\n        setTimeout(function() {\n            // Find and simulate click on the \"Confirm\u0103\" button in the popup\n            var btn33 = Array.from(document.querySelectorAll(\"button[type='submit']\")).find(el => el.textContent.trim() === \"Confirm\u0103\" && el.dataset.action === \"myAccountAppsResponse\");\n            if (btn33) {\n                triggerMouseEvent(btn33, 'mousedown');\n                triggerMouseEvent(btn33, 'mouseup');\n                triggerMouseEvent(btn33, 'click');\n\n                // Wait for the second popup to be visible\n                setTimeout(function() {\n                    // Find and simulate click on the \"Ok\" button in the second popup\n                    var okButton = Array.from(document.querySelectorAll(\"button[type='button']\")).find(el => el.textContent.trim() === \"Ok\" && el.classList.contains(\"reload-page\"));\n                    if (okButton) {\n                        triggerMouseEvent(okButton, 'mousedown');\n                        triggerMouseEvent(okButton, 'mouseup');\n                        triggerMouseEvent(okButton, 'click');\n                        nativeObject.hideLoading();\n                    } else {\n                        nativeObject.hideLoading();\n                        console.error(\"The 'Ok' button was not found.\");\n                    }\n                }, 1000);\n            } else {\n                nativeObject.hideLoading();\n                console.error(\"The 'Confirm' button was not found.\");\n            }\n        }, 1000);\n    } else {\n        nativeObject.hideLoading();\n        console.error(\"Label not found.\");\n    }\n})();",
                    null
                )
                return Unit
            }

            else -> {
                // Used for every kind without its own branch.
                val fragment = target as HistoryListFragment
                return listOfArgs(fragment.viewModel)
            }
        }
    }

    /**
     * Fixes kind 20, the camera-permission argument list, for the fragment.
     */
    constructor(fragment: BaseFragment) : this(fragment, 20)

    /**
     * Fixes kind 26, so invoking the result opens the host app's settings details page.
     */
    constructor(requester: PermissionRequester, host: PermissionHost) : this(host, 26)
}
