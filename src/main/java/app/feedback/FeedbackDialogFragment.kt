/*
 * Shows a feedback bottom sheet that cannot be cancelled and binds its layout to a CardsViewModel.
 * The view model comes from FeedbackFunction index 0. onCreateView must run first, because it
 * fills the lateinit binding that FeedbackClickListener and FeedbackFunction read back from this
 * fragment. onViewCreated then wires eight buttons to click indices 0–7, and lets
 * ReviewPromptHelper decide whether to run the callback that shows the start panel. Every
 * dismissal posts an OrderPlacedEvent on the default EventBus.
 */
package app.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil

import com.upromania.galdenor.R

import app.checkout.CardsViewModel
import app.events2.OrderPlacedEvent
import app.review.ReviewPromptHelper
import util.ReviewTrigger.OrderPlaced as ReviewPromptOptions
import app.ui.binding.BottomSheetBinding
import app.util5.LazyFactories
import app.galdenor.sheet.GaldeNorBottomSheetFragment

import org.greenrobot.eventbus.EventBus

class FeedbackDialogFragment() : GaldeNorBottomSheetFragment() {

    lateinit var binding: BottomSheetBinding
    /**
     * Resolved on first access, normally the setViewModel call in onCreateView.
     */
    val viewModel by LazyFactories.createUnsafeLazy(FeedbackFunction(0, this))

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout inflates against GaldeNor_Theme_Base rather than the dialog theme returned by
        // getTheme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val superInflater = inflater.cloneInContext(contextThemeWrapper)
        
        // attachToRoot is false because the dialog adds the returned root itself.
        val localBinding: BottomSheetBinding = DataBindingUtil.inflate(
            superInflater,
            R.layout.galdenor_fragment_pririno_checkout_order_confirmation,
            container,
            false
        )
        
        // A lifecycle owner lets LiveData expressions in the layout update while the sheet is
        // shown.
        localBinding.setLifecycleOwner(this)
        localBinding.setViewModel(viewModel as CardsViewModel)
        // Bindings are applied now, so onViewCreated's changes to the views are not overwritten by
        // a later binding pass.
        localBinding.executePendingBindings()
        // Until this assignment, any read of binding throws.
        binding = localBinding

        return localBinding.root
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        // Posted before the superclass runs, for every dismissal, including the dismissSheet calls
        // in the click handlers.
        EventBus.getDefault().post(OrderPlacedEvent())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the sheet; only the button handlers do.
        setCancelable(false)
        binding.messageText.setTextKey(R.string.subtitle_review_dialog_google)

        // The callback shows the initial feedback options.
        context?.let {
            ReviewPromptHelper.maybeShowPrompt(it, null, { FeedbackFunction(1, this).invoke() }, ReviewPromptOptions)
        }

        // Each index picks a branch in FeedbackClickListener.
        binding.backButton.setOnClickListener(FeedbackClickListener(0, this))
        binding.helpButton.setOnClickListener(FeedbackClickListener(1, this))
        binding.confirmButton.setOnClickListener(FeedbackClickListener(2, this))
        binding.cancelButton.setOnClickListener(FeedbackClickListener(3, this))
        binding.closeButton.setOnClickListener(FeedbackClickListener(4, this))
        binding.retryButton.setOnClickListener(FeedbackClickListener(5, this))
        binding.secondaryButton.setOnClickListener(FeedbackClickListener(6, this))
        binding.primaryButton.setOnClickListener(FeedbackClickListener(7, this))
    }
}
