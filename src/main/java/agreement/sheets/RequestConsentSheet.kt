/*
 * Shows a non-cancelable bottom sheet asking for consent and reports the user's choice through
 * onDismiss. Each button sets accepted before calling dismissNow, so the flag is already final
 * when onDismiss reads it. If the flag is true, the dashboard header view model is refreshed; if
 * false, the host activity's back press runs. Two rows open the current session's privacy policy
 * and terms URLs, and the sheet stays shown.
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
import app.ui.binding.ButtonsBarBinding
import app.upplay2.UpPlayDashboardFragment
import app.upplay2.UpPlayHeaderViewModel
import app.galdenor.sheet.GaldeNorBottomSheetFragment

class RequestConsentSheet : GaldeNorBottomSheetFragment() {

    /**
     * Read in onDismiss. Only btnSecondary sets it true; the close and primary buttons both leave
     * it false.
     */
    var accepted = false

    private lateinit var binding: ButtonsBarBinding

    /**
     * When null, onDismiss does nothing beyond the base call. Otherwise it must be an
     * UpPlayDashboardFragment, since onDismiss casts it to reach the dashboard.
     */
    var callback: ConsentCallback? = null

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.GaldeNor_Theme_Base
                )
            ), R.layout.bottom_sheet_upplay_request_consent, container, false
        )
        binding.lifecycleOwner = this

        binding.executePendingBindings()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Example: tapping btnSecondary sets accepted to true, so the header refreshes with true.
        // Tapping btnClose or btnPrimary leaves it false, and the activity goes back instead.
        if(accepted){
            callback?.let { ((it as UpPlayDashboardFragment).viewModel as UpPlayHeaderViewModel).refresh(true) }
        } else {
            callback?.let { (it as UpPlayDashboardFragment).requireActivity().onBackPressed() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps won't close the sheet, so the user has to pick a button.
        isCancelable = false

        binding.btnClose.setOnClickListener(RequestConsentClickListener(this))

        binding.btnPrimary.setOnClickListener {
            accepted = false
            dismissNow()
        }

        binding.btnSecondary.setOnClickListener {
            accepted = true
            dismissNow()
        }

        // Opens the gdpr URL only when a session, its legalConfig and the URL are all present;
        // otherwise the tap does nothing.
        binding.llFirst.setOnClickListener {
            SessionRegistry.getCurrentSession()?.let { config ->
                config.legalConfig?.let {
                    val url = it.gdpr ?: return@let
                    UrlLauncher.openUrl(this, url, LocalizedStrings.translate(getString(R.string.personal_data_policy)))
                }
            }
        }

        // Same lookup chain for the terms URL, titled with the translated terms string.
        binding.llSecond.setOnClickListener {
            SessionRegistry.getCurrentSession()?.let { config ->
                config.legalConfig?.let {
                    val url = it.terms ?: return@let
                    UrlLauncher.openUrl(this, url, LocalizedStrings.translate(getString(R.string.terms_and_conditions)))
                }
            }
        }
    }
}
