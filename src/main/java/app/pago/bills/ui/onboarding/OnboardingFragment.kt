/*
 * Hosts the onboarding Compose screen and makes the back button finish the activity. A back press
 * reaches a callback bound to the view lifecycle, which notifies a signal, and each event
 * collected from that signal calls finish. When the host is a PagoBillsActivity, its action bar is
 * hidden while this fragment is resumed and shown again on pause.
 */
package app.pago.bills.ui.onboarding

import app.pago.bills.ui.onboarding.BackPressCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import app.pago.bills.databinding.FragmentOnboardingBinding
import app.pago.bills.ui.container.PagoBillsActivity
import app.pago.onboarding.OnboardingState
import app.pago.onboarding.OnboardingScreen
import app.koin.BaseFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import onboarding.BackPressSignal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.ViewBindingDelegate

class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding) {
  private val binding by ViewBindingDelegate(FragmentOnboardingBinding::bind)

  private val viewModel: OnboardingState by viewModel { parametersOf(activityViewModel) }

  override fun initViews() { }

  override fun initObservers() {
    val backPressSignal = BackPressSignal(0)
    val hostActivity = requireActivity()
    val owner = viewLifecycleOwner

    // Back presses are forwarded to the signal while the view is alive
    backPressHandler.callback = BackPressCallback(2, { backPressSignal.notifyBackPressed() }, false)
    val onBackPressedDispatcher = hostActivity.onBackPressedDispatcher
    // requireNotNull throws if backPressHandler.callback no longer holds a callback at this point.
    val callback = requireNotNull(backPressHandler.callback as BackPressCallback?)
    // Registering with the view lifecycle owner removes the callback from the dispatcher when the
    // view is destroyed.
    onBackPressedDispatcher.addCallback(owner, callback)

    viewLifecycleOwner.lifecycleScope.launch {
      backPressSignal.events.collect { requireActivity().finish() }
    }

    val composeView = binding.composeView
    registerView(composeView.rootView)
    // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
    // outlive the fragment's view.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      OnboardingScreen(viewModel)
    }
  }

  override fun onResume() {
    super.onResume()
    // Other host activities keep their action bar unchanged.
    if (activity is PagoBillsActivity) {
      (activity as? PagoBillsActivity)?.supportActionBar?.hide()
    }
  }

  override fun onPause() {
    super.onPause()
    if (activity is PagoBillsActivity) {
      (activity as? PagoBillsActivity)?.supportActionBar?.show()
    }
  }
}
