/*
 * Shows a non-cancelable bottom sheet listing agreements, with a button that leads on to
 * withdrawing consent. The buttons set accepted and then call dismiss. onDismiss asks the
 * dashboard to show its remove-consent dialog only when accepted is true. Two rows open the
 * session's privacy policy and terms URLs without closing the sheet.
 */
package agreement.sheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.upromania.galdenor.R
import app.localization.LocalizedStrings
import app.rules.SessionRegistry
import app.util6.UrlLauncher
import app.ui.binding.CardActionsBinding
import app.upplay2.UpPlayDashboardFragment
import app.galdenor.sheet.GaldeNorBottomSheetFragment

class SeeAgreementsSheet : GaldeNorBottomSheetFragment() {

    /**
     * Set true only by secondaryButton. The close and primary buttons leave it false, so onDismiss
     * skips the dialog.
     */
    var accepted = false

    private lateinit var binding: CardActionsBinding

    var callback: UpPlayDashboardFragment? = null

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with a theme wrapper so the layout takes its attributes from
        // GaldeNor_Theme_Base, not the sheet's dialog theme.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.GaldeNor_Theme_Base
                )
            ), R.layout.bottom_sheet_upplay_see_agreements, container, false
        )
        binding.lifecycleOwner = this

        binding.executePendingBindings()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Checked before super.onDismiss, so showRemoveConsentDialog runs ahead of the base
        // dismissal handling. A null callback skips it.
        if(accepted){
            callback?.showRemoveConsentDialog()
        }

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back and outside taps can't close the sheet; only the buttons dismiss it.
        isCancelable = false

        // The close button uses the shared listener, which acts like primaryButton: it declines,
        // then dismisses.
        binding.closeButton.setOnClickListener(AgreementClickListener(this))

        binding.primaryButton.setOnClickListener {
            accepted = false
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            accepted = true
            dismiss()
        }

        // Needs a session, its legalConfig and a gdpr URL; if any of them is missing, the tap does
        // nothing.
        binding.contentLayout.setOnClickListener {
            SessionRegistry.getCurrentSession()?.let { config ->
                config.legalConfig?.let {
                    val url = it.gdpr ?: return@let
                    UrlLauncher.openUrl(this, url, LocalizedStrings.translate(getString(R.string.personal_data_policy)))
                }
            }
        }

        // Same lookup chain for the terms URL, titled with the translated terms string.
        binding.footerLayout.setOnClickListener {
            SessionRegistry.getCurrentSession()?.let { config ->
                config.legalConfig?.let {
                    val url = it.terms ?: return@let
                    UrlLauncher.openUrl(this, url, LocalizedStrings.translate(getString(R.string.terms_and_conditions)))
                }
            }
        }
    }

}
