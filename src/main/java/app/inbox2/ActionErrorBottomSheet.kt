/*
 * Shows a bottom sheet telling the user that a 3DS inbox action failed, with an optional message
 * from the fragment arguments and a close button. The layout is inflated through data binding
 * under the app's base theme. However the sheet is closed, it calls refresh(true) on the inbox
 * view model it shares with its host.
 */
package app.inbox2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.inbox.InboxViewModel
import locationdetail.DependencyProvider
import providers.MultiCaseLambda
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.AbstractLottieCloseBinding
import bottomsheet.BottomSheetShowListener
import com.upromania.galdenor.R

class ActionErrorBottomSheet : GaldeNorBottomSheetFragment() {
    var binding: AbstractLottieCloseBinding? = null
    /**
     * Built on first read through MultiCaseLambda case 27; LazyThreadSafetyMode.NONE skips
     * locking, so that first read must not race across threads.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, MultiCaseLambda(this, 27, DependencyProvider(this, 8)))

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The show listener has to be set here, before the framework shows the dialog, or the
        // first show would pass without it.
        dialog.setOnShowListener(BottomSheetShowListener(7))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with this theme makes the layout resolve attributes from
        // GaldeNor_Theme_Base instead of the dialog theme.
        val dialogInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        val dataBinding = DataBindingUtil.inflate<AbstractLottieCloseBinding>(
            dialogInflater, R.layout.bottom_sheet_inbox_message_3ds_action_error, null, false
        )
        // The lifecycle owner lets LiveData bound in the layout update while this view lives;
        // executePendingBindings then applies the bindings at once instead of on the next frame.
        dataBinding.lifecycleOwner = this
        dataBinding.executePendingBindings()
        binding = dataBinding
        return dataBinding.root
    }

    /**
     * onDismiss runs for the close button and for every other way of closing the sheet, so the
     * refresh always happens; reading viewModel.value here creates the view model if nothing read
     * it before.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (viewModel.value as InboxViewModel).refresh(true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "InboxMessage3DSActionErrorScreen"
        // Without this argument the layout's own text stays on screen.
        val errorMessage = arguments?.getString("argAppMessageErrorMessage")
        if (errorMessage != null) {
            binding?.messageText?.text = errorMessage
        }
        binding?.closeButton?.setOnClickListener {
            dismiss()
        }
    }
}
