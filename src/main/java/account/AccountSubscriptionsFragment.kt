/*
 * Shows the purchases and subscriptions screen. It keeps the host's CallbackContract from onAttach
 * and binds three clicks to AccountSubscriptionsClickListener, which reads that callback when an
 * action is tapped.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.AbstractToolbarBinding2
import com.upromania.galdenor.R
import ui.base.BaseFragment

class AccountSubscriptionsFragment : BaseFragment<BiometricLoginViewModel>(BiometricLoginViewModel::class) {

    /**
     * Set in onAttach and read by the click listener; access before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: CallbackContract

    override val layoutId = R.layout.galdenor_fragment_account_section_subscriptions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.navigationListener = getCallback<CallbackContract>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Index 2 is outside the listener's handled values, so the toolbar goes back; endAction
        // (0) opens sport vouchers and startAction (1) opens insurances.
        screenName = "AccountPurchasesSubscriptionsScreen"
        (binding as AbstractToolbarBinding2).toolbar.setNavigationOnClickListener(AccountSubscriptionsClickListener(this, 2))
        (binding as AbstractToolbarBinding2).endAction.root.setOnClickListener(AccountSubscriptionsClickListener(this, 0))
        (binding as AbstractToolbarBinding2).startAction.root.setOnClickListener(AccountSubscriptionsClickListener(this, 1))
    }
}
