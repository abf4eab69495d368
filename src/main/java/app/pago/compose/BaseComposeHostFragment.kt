/*
 * Hosts a Compose screen inside a fragment. onCreateView inflates the layout and stores its
 * binding, and onViewReady then reads that binding to set the composition strategy and content.
 * onViewReady also starts a coroutine on the view's lifecycle that runs SyncStatusEvents while the
 * view is started. Both delegated properties use LazyThreadSafetyMode.NONE, so they are built on
 * first access without locking.
 */
package app.pago.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.koin.KoinFragmentBase
import app.coroutines.DispatchingAction
import app.pago.compose.SyncStatusEvents
import app.util5.LazyFactories
import app.ui.bindings2.ComposeBinding
import barcode.ViewModelInitializer
import composition.CompositionStrategies
import providers.MultiCaseLambda
import com.upromania.galdenor.R
import kotlinx.coroutines.launch

class BaseComposeHostFragment : KoinFragmentBase(false) {
    /**
     * With LazyThreadSafetyMode.NONE, nothing guards the first access, so the first read should
     * come from the main thread.
     */
    internal val viewModel: SyncAccountViewModel by LazyFactories.createLazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(
            this,
            { this },
            DispatchingAction(
                this,
                9
            ),
            4
        )
    )
    val lazyHostModel: Any? by LazyFactories.createLazy(
        LazyThreadSafetyMode.NONE,
        MultiCaseLambda(
            this,
            3,
            { w1() }
        )
    )
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComposeBinding


    override fun onViewReady() {
        binding.composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        binding.composeView.setContent(
            ComposeScreenLambda(
                this,
                0
            )
        )
        // Launched in the view lifecycle scope, so the collection ends when the view is destroyed;
        // repeatOnLifecycle cancels its block below STARTED and runs it again on each return to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                SyncStatusEvents(this@BaseComposeHostFragment, null, 7)
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = ComposeBinding.bind(
            inflater.inflate(
                R.layout.fragment_base_compose_host,
                group,
                false
            )
        )
        return binding.rootLayout
    }
}
