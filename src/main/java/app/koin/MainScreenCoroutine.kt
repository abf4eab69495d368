/*
 * Runs the fragment's start-up work in coroutines, chosen by kind. The class is itself a suspend
 * function of CoroutineScope, so it can be passed directly as a launch or repeatOnLifecycle block.
 */
package app.koin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.upromania.galdenor.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainScreenCoroutine(
    val fragment: BaseFragment,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine-block shape (fragment, continuation, kind) launchers build it with. */
    constructor(fragment: BaseFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, kind: Int) : this(fragment, kind)

    /**
     * The scope argument is ignored and the kind is run directly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        when (kind) {
            0 -> {
                // collectLatest cancels a handler still running for an older tab id when a newer
                // id arrives.
                fragment.viewModel.initialTabId.collectLatest(ErrorHandlingCoroutine(fragment, null, 0))
            }
            1 -> {
                // The handler is started each time the view reaches STARTED and cancelled when it
                // drops below that.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, ErrorHandlingCoroutine(fragment, null, 1))
            }
            else -> {
                fragment.viewModel.initialize("")
                fragment.viewModel.navigateTo(R.id.mainScreenFragment)
            }
        }
    }
}
