/*
 * Shows a bottom sheet with a close button and three action buttons, each wired to a
 * SocialShareListener given a distinct index. openUrl lets a listener open a link in whichever app
 * handles it. The layout is inflated through data binding, and the binding is kept in a
 * fragment-scoped delegate.
 */
package app.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.ui.binding.AccountSettingsSheetBinding as BottomSheetAccountSocialFollowUsBinding
import com.upromania.galdenor.R
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.StateUtils

class AccountSocialFollowUsSheet : GaldeNorBottomSheetFragment() {
    /**
     * Assigned in onCreateView, so it is available by the time onViewCreated wires the buttons.
     */
    private var binding: BottomSheetAccountSocialFollowUsBinding by StateUtils.createFragmentDelegate(this)

    companion object {}

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    fun openUrl(paramString: String) {
        // Uri.parse does not validate the string. startActivity throws ActivityNotFoundException
        // if no app handles the URI.
        val intent = Intent("android.intent.action.VIEW", Uri.parse(paramString))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        paramBundle: Bundle?
    ): View? {
        // The superclass result is discarded, and the binding root is returned instead.
        super.onCreateView(inflater, viewGroup, paramBundle)
        // The cloned inflater resolves layout attributes against GaldeNor_Theme_Base rather than
        // the dialog theme from getTheme.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    requireContext(),
                    R.style.GaldeNor_Theme_Base
                )
            ),
            R.layout.bottom_sheet_account_social_follow_us, viewGroup, false
        )
        // The lifecycle owner lets LiveData bound in the layout update the views, and
        // executePendingBindings applies the bindings before the view is returned.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, paramBundle: Bundle?) {
        super.onViewCreated(view, paramBundle)
        screenName = "AccountSocialFollowUsScreen"
        // The four listeners differ only in their index, 0 to 3, which tells the shared listener
        // class which button was tapped.
        binding.closeButton.setOnClickListener(SocialShareListener(this, 0))
        binding.primaryButton.root.setOnClickListener(SocialShareListener(this, 1))
        binding.secondaryButton.root.setOnClickListener(SocialShareListener(this, 2))
        binding.tertiaryButton.root.setOnClickListener(SocialShareListener(this, 3))
    }
}
