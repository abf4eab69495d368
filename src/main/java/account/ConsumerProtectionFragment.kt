/*
 * Builds the consumer protection screen. Its toolbar and four buttons each get a
 * ConsumerProtectionClickListener with its own action code, so one listener class decides, tap by
 * tap, whether to go back or which session link to open.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.ui.binding.ToolbarBinding2
import com.upromania.galdenor.R
import app.ui2.BaseFragment
import app.biometric.BiometricLoginViewModel

class ConsumerProtectionFragment : BaseFragment<BiometricLoginViewModel>(
    viewModelClass = BiometricLoginViewModel::class
) {

    companion object {
        /**
         * Action code 0, which ConsumerProtectionClickListener matches as back navigation.
         */
        const val defaultIndex = 0
    }

    override val layoutId: Int = R.layout.galdenor_fragment_account_section_consumer_protection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigationListener = findListener(CallbackContract::class)
    }

    /**
     * Codes do not follow the button names: secondButton gets 3 (complaint form) and thirdButton
     * gets 2 (complaint procedure).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountConsumerProtectionScreen"
        (binding as ToolbarBinding2).toolbar.setNavigationOnClickListener(ConsumerProtectionClickListener(this, defaultIndex))
        (binding as ToolbarBinding2).firstButton.root.setOnClickListener(ConsumerProtectionClickListener(this, 1))
        (binding as ToolbarBinding2).thirdButton.root.setOnClickListener(ConsumerProtectionClickListener(this, 2))
        (binding as ToolbarBinding2).secondButton.root.setOnClickListener(ConsumerProtectionClickListener(this, 3))
        (binding as ToolbarBinding2).fourthButton.root.setOnClickListener(ConsumerProtectionClickListener(this, 4))
    }
}
