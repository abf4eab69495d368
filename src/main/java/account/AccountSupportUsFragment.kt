/*
 * Shows the support-us screen. The toolbar and three items each get a StoreClickListener with a
 * fixed index, the view model's logoutEvent is observed for the view's lifetime, and the second
 * item's visibility comes from the session config.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.coroutines.DispatchLambda
import actions.ObserverAdapter
import app.rules.SessionRegistry
import app.ui.binding.GaldeNorToolbarBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class AccountSupportUsFragment : BaseFragment<BiometricLoginViewModel>(BiometricLoginViewModel::class) {

    companion object {
        /** The argument StoreClickListener reads before each action; unused beyond that. */
        const val DEFAULT_ARG = 0
    }

    override val layoutId = R.layout.galdenor_fragment_account_section_support_us

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigationListener = requireListener(CallbackContract::class)
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed. The second item
     * stays visible when there is no config and otherwise follows config.enabled, read once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Indices are not in item order: the toolbar gets 0, the second item 1, the first item 2
        // and the third item 3.
        screenName = "AccountSupportUsScreen"
        (binding as GaldeNorToolbarBinding).toolbar.setNavigationOnClickListener(StoreClickListener(this, 0))
        (binding as GaldeNorToolbarBinding).secondItem.root.setOnClickListener(StoreClickListener(this, 1))
        (binding as GaldeNorToolbarBinding).firstItem.root.setOnClickListener(StoreClickListener(this, 2))
        (binding as GaldeNorToolbarBinding).thirdItem.root.setOnClickListener(StoreClickListener(this, 3))
        (viewModel as BiometricLoginViewModel).logoutEvent.observe(viewLifecycleOwner, ObserverAdapter(DispatchLambda(this, 7), 2))
        (binding as GaldeNorToolbarBinding).secondItem.root.isVisible = SessionRegistry.config?.enabled ?: true
    }
}
