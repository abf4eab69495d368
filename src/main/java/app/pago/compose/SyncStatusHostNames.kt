package app.pago.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.upromania.galdenor.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dd.CommonEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty

/*
 * Names the sync status dialog (BaseComposeHostFragment) reads under other names.
 */

/** The sync status screen's view model. */
internal typealias SyncAccountViewModel = dd.ConnectProviderViewModel

/** The host activity. */
internal fun Fragment.w1(): FragmentActivity = requireActivity()

/** The host's view model from its lazy initializer (ViewModelInitializer yields it untyped). */
@Suppress("UNCHECKED_CAST")
internal operator fun <T> Lazy<Any?>.getValue(thisRef: BaseComposeHostFragment, property: KProperty<*>): T = value as T

/** The host's compose content: kind 0 is the sync status screen. */
internal fun ComposeScreenLambda(fragment: BaseComposeHostFragment, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable () -> Unit =
    { SyncStatusScreen(fragment.viewModel) }

/**
 * The host's work while started (kind 7): the screen's events close it; going home also closes the
 * pago activity it was opened from, a connected account goes back to the bills main screen.
 */
class SyncStatusEvents(
    private val fragment: BaseComposeHostFragment,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { fragment.viewModel.navigationEvent.collect { fragment.dismissAllowingStateLoss() } }
        fragment.viewModel.event.collect { event ->
            fragment.dismissAllowingStateLoss()
            if (event == CommonEvent.ProviderResetGoHome) fragment.activity?.finish()
            if (event is CommonEvent.ProviderResetClose) {
                // Connected: back to the bills main screen, which shows the bills tab.
                fragment.viewModel.activityViewModel.navigateBackTo(R.id.mainScreenFragment)
                fragment.activity?.supportFragmentManager?.setFragmentResult("onConnectSuccessFragmentResult", Bundle())
            }
        }
    }
}
