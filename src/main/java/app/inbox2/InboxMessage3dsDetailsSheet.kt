/*
 * Shows a transaction-confirmation inbox message in a bottom sheet as plain text instead of a web
 * view. The message item from the fragment arguments becomes the binding's uiState. Its title and
 * its decoded HTML content fill two text views, and the confirm and cancel buttons appear only for
 * new or viewed CONFIRM_TRANSACTION messages. Button clicks and close events are handed to
 * ButtonClickListener and ActionCallback. A non-null transaction result marks the action as taken
 * and dismisses the sheet, and onDismiss calls loadOfferDetails only when no action was taken.
 */
package app.inbox2

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.binding.OrderConfirmedBinding as BottomSheetInboxMessage3dsDetailsBinding
import com.upromania.galdenor.R
import galdenor.inbox.InboxMessageItem
import galdenor.inbox.InboxMessageType
import galdenor.inbox.InboxStatus
import app.util5.LazyFactories
import locationdetail.DependencyProvider
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.inbox.InboxViewModel

class InboxMessage3dsDetailsSheet : GaldeNorBottomSheetFragment() {

    // The dashboard's own inbox view model (the activity's): it shows the confirmation's success sheet.
    private val viewModelLazy = LazyFactories.createLazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, 0, DependencyProvider(this, 11)))
    val viewModel: InboxViewModel get() = viewModelLazy.value as InboxViewModel
    var binding: BottomSheetInboxMessage3dsDetailsBinding? = null

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        val binding: BottomSheetInboxMessage3dsDetailsBinding =
            DataBindingUtil.inflate(localInflater, R.layout.bottom_sheet_inbox_message_3ds_details, null, false)
        // A missing argument leaves uiState null, which skips the whole item block in
        // onViewCreated.
        binding.uiState = arguments?.getSerializable("argInboxMessageItem") as InboxMessageItem?
        binding.setPresenter(viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        this.binding = binding

        return binding.root
    }

    /**
     * Read by onDismiss. In this class it is set true only when a transaction result arrives.
     */
    var actionTaken: Boolean = false

    fun dismissSheet() = dismiss()

    override fun onDismiss(dialog: DialogInterface) {
        if (!actionTaken) {
            binding?.uiState?.id?.let { viewModel.loadOfferDetails(it) }
        }
        viewModel.refresh(true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "InboxMessage3DSDetailsScreen"

        val item = binding?.uiState

        if (item != null) {
            binding?.confirmButton?.visibility = View.GONE
            binding?.cancelButton?.visibility = View.GONE

            // The title goes into messageText, and the decoded content goes into titleText.
            binding?.messageText?.text = item.title

            item.content?.let {
                val value = String(Base64.decode(it, Base64.DEFAULT))
                // The HTML is parsed and flattened to a plain string, which drops markup and
                // links. For example, "<b>Pay</b> 10" becomes "Pay 10".
                val text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY).toString()
                binding?.titleText?.text = text
            }

            if (item.messageType == InboxMessageType.CONFIRM_TRANSACTION &&
                (item.getInboxStatus() == InboxStatus.NEW || item.getInboxStatus() == InboxStatus.VIEWED)
            ) {
                binding?.confirmButton?.visibility = View.VISIBLE
                binding?.cancelButton?.visibility = View.VISIBLE
            }
        }

        binding?.backButton?.setOnClickListener { dismiss() }
        binding?.confirmButton?.setOnClickListener(ButtonClickListener(this, 1))
        binding?.cancelButton?.setOnClickListener(ButtonClickListener(this, 2))
        binding?.closeButton?.setOnClickListener { dismiss() }

        viewModel.closeEvent.observe(viewLifecycleOwner, Observer { ActionCallback(this, 0)(it) })

        // Any non-null result closes the sheet and stops onDismiss from calling loadOfferDetails.
        viewModel.transactionResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                actionTaken = true
                dismiss()
            }
        })
    }
}
