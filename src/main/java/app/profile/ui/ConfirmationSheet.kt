/*
 * Bottom sheet that asks the user to confirm an action. onCreateView inflates the binding through
 * a themed inflater, and onViewCreated, which needs that binding, then fills the texts and
 * animation from the arguments. It attaches FragmentClickListener with indices 0 to 2 to the
 * close, primary and secondary buttons. A dismissal is reported to onCancel unless dismissHandled
 * was set first.
 */
package app.profile.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.BaseActionButtonsBinding
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.StateUtils
import confirmation.ConfirmationSheetFactory
import com.upromania.galdenor.R

class ConfirmationSheet : GaldeNorBottomSheetFragment() {

    companion object FACTORY : ConfirmationSheetFactory()

    ////////////////
    //  Binding   //
    ////////////////

    var binding by StateUtils.createFragmentDelegate<BaseActionButtonsBinding>(this)
    override fun getTheme() = R.style.DesignBottomSheetDialogTheme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with this wrapper makes the layout resolve its attributes against
        // GaldeNor_Theme_Base rather than the dialog theme returned by getTheme.
        val themedInflater = inflater.cloneInContext(androidx.appcompat.view.ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate<BaseActionButtonsBinding>(themedInflater, R.layout.bottom_sheet_confirmation, container, false)
        binding.lifecycleOwner = this
        // Flushes pending bindings now, so the root is fully bound before it is returned.
        binding.executePendingBindings()
        return binding.root
    }

    ////////////////
    //  Public Properties //
    ////////////////

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Stays false unless the owner sets it. While it is false, every dismissal, from any source,
     * counts as a cancel in onDismiss.
     */
    var dismissHandled: Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissHandled) {
            onCancel?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, no text or animation is set and the layout defaults show, but the
        // click listeners below are still attached.
        arguments?.run {
            binding.subtitleText.setTextKey(getString("argResultTitle"))
            binding.titleText.setTextKey(getString("argResultSubtitle"))

            val actionText = getString("argResultButtonAction")
            // A null or empty action text leaves the secondary button with its text from the
            // layout.
            if (actionText?.isNotEmpty() == true) {
                binding.secondaryButton.setTextKey(actionText)
            }

            binding.animationView.setAnimation("anim_empty_state_generic.json")
        }

        binding.closeButton.setOnClickListener(FragmentClickListener(this, 0))
        binding.primaryButton.setOnClickListener(FragmentClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(FragmentClickListener(this, 2))
    }

    /**
     * Does not set dismissHandled, so onCancel still runs unless the caller set the flag first.
     */
    fun dismissSheet() {
        dismiss()
    }
}
