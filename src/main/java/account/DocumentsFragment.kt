/*
 * Builds the documents screen and keeps the CallbackContract host found on attach. The toolbar and
 * five cells each get a DocumentsClickListener whose action code picks the target.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.SettingsToolbarBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment

class DocumentsFragment : BaseFragment<BiometricLoginViewModel>(
    viewModelClass = BiometricLoginViewModel::class
) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set in onAttach, before the views exist, so the click handlers can read it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: CallbackContract

    override val layoutId: Int get() = R.layout.galdenor_fragment_account_section_documents

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(CallbackContract::class)
    }

    /**
     * Cell names do not follow the codes: cellFive gets 0 (vouchers) and cellOne gets 4 (billing
     * addresses). The toolbar's 5 falls to the listener's back branch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesScreen"
        (binding as SettingsToolbarBinding).toolbar.setNavigationOnClickListener(DocumentsClickListener(this, 5))
        (binding as SettingsToolbarBinding).cellFive.root.setOnClickListener(DocumentsClickListener(this, defaultIndex))
        (binding as SettingsToolbarBinding).cellFour.root.setOnClickListener(DocumentsClickListener(this, 1))
        (binding as SettingsToolbarBinding).cellTwo.root.setOnClickListener(DocumentsClickListener(this, 2))
        (binding as SettingsToolbarBinding).cellThree.root.setOnClickListener(DocumentsClickListener(this, 3))
        (binding as SettingsToolbarBinding).cellOne.root.setOnClickListener(DocumentsClickListener(this, 4))
    }
}
