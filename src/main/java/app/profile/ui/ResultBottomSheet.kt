/*
 * Shows the outcome of an operation in a bottom sheet, with two texts, an animation and an
 * optional redirect button. createResultDialog packs the title, subtitle, redirect and an outcome
 * flag into the fragment arguments. onViewCreated then reads those keys to pick the animation and
 * decide whether the redirect button is shown. The binding is assigned in onCreateView before
 * onViewCreated uses it.
 */
package app.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment as BaseBottomSheetFragment
import app.util5.StateUtils
import app.ui.binding.ResultBinding as BottomSheetResultBinding
import com.upromania.galdenor.R

class ResultBottomSheet : BaseBottomSheetFragment() {
    /**
     * Filled in onCreateView and read in onViewCreated.
     */
    private var binding by StateUtils.createFragmentDelegate<BottomSheetResultBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        val binding = DataBindingUtil.inflate<BottomSheetResultBinding>(
            themedInflater, R.layout.bottom_sheet_result, container, false
        )
        this.binding = binding
        this.binding.lifecycleOwner = this
        this.binding.executePendingBindings()
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            // The view named subtitleText receives the argResultTitle key, and titleText receives
            // argResultSubtitle.
            binding.subtitleText.setTextKey(getString("argResultTitle"))
            binding.titleText.setTextKey(getString("argResultSubtitle"))

            // The first true flag wins, checked in order: email pending, SMS pending, success,
            // then generic; if none is set, the error animation is used. For example, success =
            // false from createResultDialog stores IsSuccess false and no generic flag, so the
            // error animation plays, while success = null sets the generic flag.
            when{
                getBoolean("argResultIsEmailPending", false) ->
                    binding.animationView.setAnimation("anim_email_confirmation.json")
                getBoolean("argResultIsSmsPending", false) ->
                    binding.animationView.setAnimation("anim_sms_confirmation.json")
                getBoolean("argResultIsSuccess", false) ->
                    binding.animationView.setAnimation("anim_3ds_success_no_bg.json")
                getBoolean("argResultIsGeneric", false) ->
                    binding.animationView.setAnimation("anim_empty_state_generic.json")
                else ->
                    binding.animationView.setAnimation("anim_3ds_error.json")
            }

            val targetRoute = getString("argResultRedirect")
            // A null or empty redirect hides the secondary button.
            binding.secondaryButton.isVisible = !targetRoute.isNullOrEmpty()
            binding.secondaryButton.setOnClickListener {
                // The value "auto_back" is turned into an empty route with backPress true; any
                // other route is passed unchanged with backPress false. ForegroundClicker is built
                // from the activity, these arguments, the route and the flag, then called with the
                // clicked view.
                val backPress = targetRoute == "auto_back"
                val route = if (backPress) "" else targetRoute
                ForegroundClicker(requireActivity(), arguments, route, backPress)(it)
            }
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.primaryButton.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * A sheet with a title and subtitle. A null [success] makes it a generic sheet; a non-empty
         * [redirectUrl] adds the redirect button.
         */
        @JvmStatic
        fun createResultDialog(title: String?, subtitle: String?, success: Boolean?, redirectUrl: String?): ResultBottomSheet =
            ResultBottomSheet().apply {
                // A null redirectUrl is still stored, and it reads back as null, which hides the
                // redirect button.
                arguments = bundleOf(
                    "argResultTitle" to title,
                    "argResultSubtitle" to subtitle
                ).apply {
                    putString("argResultRedirect", redirectUrl)
                    // The two checks are complementary, so exactly one of IsSuccess or IsGeneric
                    // is written for any success value.
                    if (success != null) {
                        putBoolean("argResultIsSuccess", success)
                    }
                    if (success == null) {
                        putBoolean("argResultIsGeneric", true)
                    }
                }
            }
    }
}
