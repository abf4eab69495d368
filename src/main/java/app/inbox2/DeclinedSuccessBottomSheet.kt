/*
 * Shows a bottom sheet telling the user that a 3DS inbox transaction was declined, with a close
 * button and a second button that both dismiss it. The layout is inflated through data binding
 * under the app's base theme. The item argument is read during view creation, and closing the
 * sheet in any way calls refresh(true) on the inbox view model shared with its host.
 */
package app.inbox2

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
import app.ui.binding.LottieButtonBinding
import com.upromania.galdenor.R
import galdenor.inbox.InboxMessageItem

class DeclinedSuccessBottomSheet : GaldeNorBottomSheetFragment() {
    var binding: LottieButtonBinding? = null
    /**
     * Resolved lazily through MultiCaseLambda case 29; LazyThreadSafetyMode.NONE means that first
     * resolution takes no lock.
     */
    val viewModel = lazy(LazyThreadSafetyMode.NONE, MultiCaseLambda(this, 29, DependencyProvider(this, 10)))

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater applies GaldeNor_Theme_Base to the layout instead of the dialog
        // theme.
        val dialogInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        val dataBinding = DataBindingUtil.inflate<LottieButtonBinding>(
            dialogInflater, R.layout.bottom_sheet_inbox_message_3ds_decline_success, null, false
        )
        // The lifecycle owner ties bound LiveData to this view's lifecycle; executePendingBindings
        // flushes the bindings at once instead of on the next frame.
        dataBinding.lifecycleOwner = this
        arguments?.getSerializable("argInboxMessageItem") as InboxMessageItem
        dataBinding.executePendingBindings()
        binding = dataBinding
        return dataBinding.root
    }

    /**
     * onDismiss covers the buttons and every other way the sheet closes, so the inbox always gets
     * the refresh call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (viewModel.value as InboxViewModel).refresh(true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "InboxMessage3DSDeclinedScreen"
        binding?.closeButton?.setOnClickListener { dismiss() }
        binding?.button?.setOnClickListener { dismiss() }
    }

    /** The sheet's button action (its click listener's name for it): closes the sheet. */
    fun onSecondaryClick() = dismiss()
}
