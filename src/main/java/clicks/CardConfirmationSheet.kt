/*
 * Shows a bottom sheet that plays the wallet card-added animation. Its layout is inflated under
 * the base theme, and its close and action buttons go to ButtonClickListener with codes 0 and 1.
 * However the dialog closes, the sheet asks ReviewPromptHelper whether to show a review prompt,
 * passing the BalanceCheck trigger under the ReviewPromptAction alias.
 */
package clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import util.ReviewTrigger.BalanceCheck as ReviewPromptAction
import app.review.ReviewPromptHelper
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.ActionEmptyStateBinding
import com.upromania.galdenor.R
import delegates.bindingDelegate

class CardConfirmationSheet : GaldeNorBottomSheetFragment() {

    var binding: ActionEmptyStateBinding by bindingDelegate(this)
        private set

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflating through a clone themed with GaldeNor_Theme_Base gives the layout those
        // attributes, separate from the dialog theme returned by getTheme.
        val themedContext = androidx.appcompat.view.ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val clonedInflater = inflater.cloneInContext(themedContext)
        binding = DataBindingUtil.inflate<ActionEmptyStateBinding>(
            clonedInflater,
            R.layout.bottom_sheet_financials_add_card_confirmation,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.k()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once the fragment has lost its activity, no prompt is tried, because both the context
        // and the fragment manager come from that activity.
        val activity = this.activity ?: return
        // The prompt is hosted on the activity's fragment manager, so it does not depend on this
        // sheet, which is being dismissed.
        ReviewPromptHelper.maybeShowPrompt(activity, activity.supportFragmentManager, null, ReviewPromptAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animView = binding.animView
        animView.setAnimation("anim_wallet_card_added.json")
        // The listener gets this sheet and a code: 0 for the close button, 1 for the action
        // button.
        binding.btnClose.setOnClickListener(
            ButtonClickListener(this, 0))
        binding.btnAction.setOnClickListener(
            ButtonClickListener(this, 1))
    }

    companion object
}
