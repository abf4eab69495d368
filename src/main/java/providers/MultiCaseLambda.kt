/*
 * Packs many small zero-argument callbacks into one function type. Each instance stores a
 * receiver, an integer kind and an argument, and invoke switches on the kind to cast both values
 * and run one body. Most bodies resolve a Koin view model or dependency for a fragment or
 * activity. The others remove listeners or observers, update navigation state, run Compose node
 * work or build a DataStore file path. Callers must pair each kind with a receiver and argument of
 * the types its body casts to, because a mismatch fails with ClassCastException only when invoke
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package providers

import app.di.MapClusterController as AffiliatesMapDependency

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.toSize
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.fragment.app.Fragment
import android.view.View.OnAttachStateChangeListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.pago.bills.ui.container.PagoBillsActivity
import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment
import app.pago.payment.ui.signing.PagoPaymentSigningFragment

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

import camera.CameraViewModel
import sysavik.BillsViewModel as SysaVikViewModel
import viewmodel.ActivityViewModel as BillsSharedViewModel

import com.bumptech.glide.RequestBuilder
import com.jalvedex.ro.solde.galdenor.ui.main.play.mission.affiliates.UpPlayMissionAffiliatesMapViewFragment

import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope

import androidx.compose.ui.focus.FocusTargetNode


import app.di.MapClusterController as FragmentDependency

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import nodeevents.NodeEventHandler

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi

import viewmodel.ActivityViewModel as PaymentSharedViewModel

import app.inbox.InboxViewModel as SharedActivityViewModel




import valueinput.ValueInput

/**
 * Several lambda bodies in one class; [kind] selects the body that [invoke] runs.
 */
@OptIn(KoinInternalApi::class)
public class MultiCaseLambda(
    private val receiver: Any?,
    private val kind: Int,
    private val argument: Any?
) : () -> Any? {
    /**
     * Lookup kinds return the resolved object and side-effect kinds return Unit. Every call
     * repeats its lookup, though view model kinds still get back the instance already held in the
     * ViewModelStore. Only kind 0 keeps state between calls, inside its holder.
     */
    override fun invoke(): Any? {
        // Kinds 9 to 13, 16 and 17, and any value outside 0 to 28, fall to the else branch.
        when (kind) {
            0 -> {
                val holder = receiver as CachedValueHolder
                val input = argument as ValueInput
                // The value is built once: later invocations see a non-null cachedValue and leave
                // it alone, so an input passed to a later instance has no effect.
                if (holder.cachedValue == null) {
                    holder.cachedValue = holder.createValue(input)
                }
                return Unit
            }
            1 -> {
                (receiver as NodeEventHandler).onNode(argument as Modifier.Node)
                return Unit
            }
            2 -> {
                val fragment = receiver as Fragment
                // The argument is a function that supplies the activity, so the activity is looked
                // up only when invoke runs, not when the instance is created.
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // The view model lives in the activity's ViewModelStore, so fragments of the same
                // activity that resolve this class share one instance. Creation extras fall back
                // to the fragment's when the activity's are null, while the Koin scope always
                // comes from the fragment.
                return resolveViewModel(
                    BillsSharedViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            3 -> {
                val fragment = receiver as Fragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // Same lookup as kind 2, with identical casts and result.
                return resolveViewModel(
                    BillsSharedViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            4 -> {
                val activity = receiver as CameraActivity
                val parameters = argument as ParametersDefinition
                // Here the activity owns both the store and the Koin scope, and the caller's
                // parameters reach the view model's factory.
                return resolveViewModel(
                    CameraViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = activity.getKoinScope(),
                    parameters = parameters
                )
            }
            5 -> {
                val fragment = receiver as Fragment
                val parameters = argument as ParametersDefinition
                // A plain scope lookup with no qualifier. Whether the result is a new or a shared
                // instance depends on how MapClusterController is declared in Koin.
                return fragment.getKoinScope().get(FragmentDependency::class, null, parameters)
            }
            6 -> {
                val fragment = receiver as Fragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // Same lookup as kind 2.
                return resolveViewModel(
                    BillsSharedViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            7 -> {
                val fragment = receiver as PagoPaymentSigningFragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // PaymentSharedViewModel and BillsSharedViewModel alias the same ActivityViewModel
                // class. Within one activity this therefore returns the instance that kinds 2, 3,
                // 6 and 19 return, but the receiver must be a PagoPaymentSigningFragment.
                return resolveViewModel(
                    PaymentSharedViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            8 -> {
                val activity = receiver as PagoBillsActivity
                val parameters = argument as ParametersDefinition
                // Activity-owned lookup like kind 4, passing the caller's parameters through.
                return resolveViewModel(
                    SysaVikViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = activity.getKoinScope(),
                    parameters = parameters
                )
            }
            // Removing a listener that was never added leaves the view unchanged.
            14 -> {
                (receiver as View).removeOnAttachStateChangeListener(argument as OnAttachStateChangeListener)
                return Unit
            }
            // An observer that is not registered is ignored by removeObserver.
            15 -> {
                (receiver as Lifecycle).removeObserver(argument as LifecycleObserver)
                return Unit
            }
            18 -> {
                // Resolves the same MapClusterController class as kind 5, since both aliases name
                // it, but the receiver cast is narrowed to the affiliates map fragment.
                return (receiver as UpPlayMissionAffiliatesMapViewFragment)
                    .getKoinScope()
                    .get(AffiliatesMapDependency::class, null, argument as ParametersDefinition)
            }
            19 -> {
                val fragment = receiver as Fragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // Same lookup as kind 2.
                return resolveViewModel(
                    BillsSharedViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            // Runs the block stored in the cache-draw node with the supplied CacheDrawScope and
            // discards whatever the block returns.
            20 -> {
                (receiver as CacheDrawModifierNodeImpl).block.invoke(argument as CacheDrawScope)
                return Unit
            }
            // The receiver, when present, is tried first. If it is null or yields null, an
            // attached LayoutCoordinates gives its own bounds from the origin: a 100 by 40 size
            // yields Rect(0, 0, 100, 40). Detached coordinates give null.
            21 -> return (receiver as (() -> Rect?)?)?.invoke()
                ?: (argument as LayoutCoordinates)
                    .takeIf(LayoutCoordinates::isAttached)
                    ?.let { Rect(Offset.Zero, it.size.toSize()) }
            // The result is written into the ref so that the code holding the ref can read the
            // focus properties after this lambda has run.
            22 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as FocusTargetNode).fetchFocusProperties()
                return Unit
            }
            // The secondary constructor builds exactly this kind.
            23 -> {
                (receiver as NavigatorState).markTransitionComplete(argument as NavBackStackEntry)
                return Unit
            }
            24 -> {
                val fragment = receiver as PagoBankAccountListFragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // Same view model class and store as kind 7, with the receiver narrowed to
                // PagoBankAccountListFragment.
                return resolveViewModel(
                    PaymentSharedViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            25 -> {
                // If the delegate class has no field called name, getDeclaredField throws
                // NoSuchFieldException before any path is built.
                val context = receiver as Context
                // The delegate keeps its name private; it is read the way its own produceFile
                // lambda reads it.
                val name = PreferenceDataStoreSingletonDelegate::class.java.getDeclaredField("name")
                    .apply { isAccessible = true }.get(argument as PreferenceDataStoreSingletonDelegate) as String
                // For a delegate named settings this gives settings.preferences_pb.
                val fileName = "$name.preferences_pb"
                // Uses the application context's files directory, so any Context passed in maps
                // the same name to the same file, for example
                // files/datastore/settings.preferences_pb.
                return File(
                    context.applicationContext.filesDir,
                    "datastore/$fileName"
                )
            }
            // Pops the entry with its transition; false means its saved state is not kept.
            26 -> {
                (receiver as NavigatorState).popWithTransition(argument as NavBackStackEntry, false)
                return Unit
            }
            27 -> {
                val fragment = receiver as Fragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                // SharedActivityViewModel aliases the inbox view model. Kinds 27, 28 and the else
                // branch run identical code with the same activity-store sharing as kind 2.
                return resolveViewModel(
                    SharedActivityViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            28 -> {
                val fragment = receiver as Fragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                return resolveViewModel(
                    SharedActivityViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
            else -> {
                // Every kind without its own branch resolves the inbox view model. Such a kind
                // succeeds only when the receiver is a Fragment and the argument supplies a
                // FragmentActivity.
                val fragment = receiver as Fragment
                val activity = (argument as () -> Any?).invoke() as FragmentActivity
                return resolveViewModel(
                    SharedActivityViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = null
                )
            }
        }
    }

    /**
     * Builds a kind-23 instance with the navigator state as receiver and the entry as argument, so
     * invoke marks that entry's transition complete.
     */
    constructor(
        stackState: NavigatorState,
        entry: NavBackStackEntry,
        flag: Boolean
    ) : this(
        stackState,
        23,
        entry
    )
}
