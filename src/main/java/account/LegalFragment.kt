/*
 * Builds the legal screen and keeps the CallbackContract host found on attach for
 * LegalClickListener's navigation. It binds the toolbar and four views to that listener with codes
 * 4, 0, 1, 2 and 3.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.AbstractToolbarBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class LegalFragment : BaseFragment<BiometricLoginViewModel>(
    viewModelClass = BiometricLoginViewModel::class
) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Assigned in onAttach. LegalClickListener reads it for code 3, and reading it before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: CallbackContract

    override val layoutId: Int = R.layout.galdenor_fragment_account_section_legal

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(CallbackContract::class)
    }

    /**
     * The toolbar's code 4 is outside the listener's 0 to 3 branches, so that tap goes back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountLegalScreen"
        (binding as AbstractToolbarBinding).toolbar.setNavigationOnClickListener(LegalClickListener(this, 4))
        (binding as AbstractToolbarBinding).headerView.root.setOnClickListener(LegalClickListener(this, defaultIndex))
        (binding as AbstractToolbarBinding).footerView.root.setOnClickListener(LegalClickListener(this, 1))
        (binding as AbstractToolbarBinding).titleView.root.setOnClickListener(LegalClickListener(this, 2))
        (binding as AbstractToolbarBinding).contentView.root.setOnClickListener(LegalClickListener(this, 3))
    }
}
