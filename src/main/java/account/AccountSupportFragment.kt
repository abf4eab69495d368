/*
 * Shows the support screen, binding the toolbar and three sections to AccountSupportClickListener
 * with action types 3, 0, 1 and 2. The toolbar therefore goes back and the sections open contact,
 * FAQ and chat.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.rules.SessionRegistry
import app.ui.binding.SectionsScreenBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class AccountSupportFragment : BaseFragment<BiometricLoginViewModel>(BiometricLoginViewModel::class) {

    override val layoutId = R.layout.galdenor_fragment_account_section_support

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigationListener = getCallback<CallbackContract>()
    }

    /**
     * Everything here runs once per view, so the chat entry's visibility is computed from the
     * session at that moment and is not updated if the session changes later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountSupportScreen"
        (binding as SectionsScreenBinding).toolbar.setNavigationOnClickListener(AccountSupportClickListener(this, 3))
        (binding as SectionsScreenBinding).firstSection.root.setOnClickListener(AccountSupportClickListener(this, 0))
        (binding as SectionsScreenBinding).secondSection.root.setOnClickListener(AccountSupportClickListener(this, 1))
        // The chat entry is only shown when a chat URL is configured
        (binding as SectionsScreenBinding).thirdSection.root.isVisible =
                SessionRegistry.getCurrentSession()?.support?.chat.isNullOrEmpty().not()
        (binding as SectionsScreenBinding).thirdSection.root.setOnClickListener(AccountSupportClickListener(this, 2))
    }
}
