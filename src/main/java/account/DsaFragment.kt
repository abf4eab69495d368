/*
 * Builds the DSA screen and binds its toolbar and two panels to DsaClickListener with codes 0, 1
 * and 2, leaving the choice between going back and opening a link to that listener.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.TwoPanelToolbarBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class DsaFragment : BaseFragment<BiometricLoginViewModel>(
    viewModelClass = BiometricLoginViewModel::class
) {

    companion object {
        /**
         * Code 0, which DsaClickListener treats as back navigation.
         */
        const val defaultIndex = 0
    }

    override val layoutId: Int = R.layout.galdenor_fragment_account_section_dsa

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigationListener = findListener(CallbackContract::class)
    }

    /**
     * The second panel gets 1 and opens the rules link; the first panel gets 2 and opens the
     * reports link.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountDsaScreen"
        (binding as TwoPanelToolbarBinding).toolbar.setNavigationOnClickListener(DsaClickListener(this, defaultIndex))
        (binding as TwoPanelToolbarBinding).secondPanel.root.setOnClickListener(DsaClickListener(this, 1))
        (binding as TwoPanelToolbarBinding).firstPanel.root.setOnClickListener(DsaClickListener(this, 2))
    }

}
