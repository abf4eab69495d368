/*
 * Shows a bottom-sheet prompt that asks the user to review the app and logs analytics for it. The
 * view is inflated through a themed inflater, and the listeners are wired in onViewCreated. The
 * action button marks actionTaken, opens the store listing through ReviewPromptHelper and
 * dismisses the sheet. Any dismissal without that action logs an exit event.
 */
package app.review

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import analytics.tracking.AnalyticsEvents
import com.upromania.galdenor.R
import app.galdenor.sheet.GaldeNorBottomSheetFragment as BaseBottomSheetFragment
import app.ui.binding.ThrottleButtonBinding2

class ReviewPromptDialog : BaseBottomSheetFragment() {

    private var binding: ThrottleButtonBinding2? = null
    /**
     * Public mutable flag, set only by the action button and read in onDismiss to decide whether
     * "popup_exit" is logged.
     */
    @JvmField
    var actionTaken = false

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with this wrapper makes the layout resolve its attributes from this
        // theme, whatever the host activity's theme is.
        val wrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val bindingInflater = inflater.cloneInContext(wrapper)
        val inflatedBinding: ThrottleButtonBinding2 =
            DataBindingUtil.inflate(bindingInflater, R.layout.bottom_sheet_app_review_prompt, null, false)
        inflatedBinding.lifecycleOwner = this
        // Applies pending binding expressions now, before the view is handed back to the fragment.
        inflatedBinding.executePendingBindings()
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for the close button, the action button and other dismissals, so the exit
        // event covers every case except the action path.
        if (!actionTaken) {
            val bundle = Bundle()
            AnalyticsEvents.logEvent(bundle, "popup_exit")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        AnalyticsEvents.logEvent(bundle, "popup_view")

        binding?.titleView?.setTextKey(R.string.galdenor_app_review_prompt_title_google)

        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
        binding?.actionButton?.setOnClickListener {
            // Must be set before dismiss(), because dismissal triggers onDismiss, which reads this
            // flag.
            actionTaken = true
            ReviewPromptHelper.openStoreListing(requireContext())
            dismiss()
        }
    }

}
