/*
 * Hosts a Compose screen inside a fragment layout: initObservers gives the layout's compose view a
 * SecureDetailsScreen, and that screen's back action pops this fragment off the navigation back
 * stack.
 */
package app.pago.bills.ui.safePayment

import androidx.navigation.fragment.findNavController
import app.ui.bindings2.ComposeBinding as FragmentBaseComposeHostBinding
import com.upromania.galdenor.R
import app.koin.BaseFragment
import viewbinding.FragmentViewBindingDelegate

class SecureDetailsFragment : BaseFragment(R.layout.fragment_base_compose_host) {

    private val binding by FragmentViewBindingDelegate(FragmentBaseComposeHostBinding::bind)

    override fun initViews() {
    }

    override fun initObservers() {
        with(binding.composeView) {
            setContent {
                SecureDetailsScreen(
                    onBackPressed = { findNavController().popBackStack() }
                )
            }
        }
    }
}
