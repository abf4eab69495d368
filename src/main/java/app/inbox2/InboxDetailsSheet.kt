/*
 * Shows one inbox message in a bottom sheet. The message item from the fragment arguments is bound
 * into the layout, and its Base64 content is decoded, given the current theme and loaded into a
 * web view. Which action buttons show depends on the message type and status. Confirm and decline
 * go through an AuthorizationDialogFragment whose token is handed to the view model, and offers
 * need both checkboxes ticked before the primary button is enabled. Close and transaction-result
 * events set actionTaken and dismiss, and onDismiss reads that flag before it always calls
 * refresh(true).
 */
package app.inbox2

import app.util6.UrlLauncher
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.authorization.AuthorizationDialogFragment
import app.ui.binding.AppMessageBinding as BottomSheetInboxMessageDetailsBinding
import bottomsheet.BottomSheetShowListener
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.localization.LocalizedStrings
import galdenor.inbox.InboxMessageItem
import galdenor.inbox.InboxMessageType
import galdenor.inbox.InboxStatus
import locationdetail.DependencyProvider
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.util5.AppUtils
import app.util5.LazyFactories
import app.util5.UiUtils
import app.inbox.InboxViewModel
import web.FragmentWebViewClient
import kotlin.jvm.internal.Ref

class InboxDetailsSheet : GaldeNorBottomSheetFragment() {

    // The dashboard's own inbox view model (the activity's): its refresh on dismiss updates the badge.
    private val viewModelLazy = LazyFactories.createLazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, 1, DependencyProvider(this, 12)))
    private val viewModel: InboxViewModel get() = viewModelLazy.value as InboxViewModel
    /**
     * Null until onCreateView runs, and every access is null-safe, so any step reached without a
     * binding does nothing.
     */
    private var binding: BottomSheetInboxMessageDetailsBinding? = null

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogWebContentTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is put on the dialog before it is returned, so it is already in place when
        // the sheet is first shown.
        dialog.setOnShowListener(BottomSheetShowListener(8))
        return dialog
    }

    override fun attachShowListener(dialog: BottomSheetDialog?) {
        // No-op: the show listener is set in onCreateDialog.
    }

    /**
     * Enables the primary button only when both checkboxes are ticked. A missing binding or
     * checkbox compares unequal to true, so it counts as unticked. For example, push ticked and
     * email unticked gives true && false, and the button is disabled.
     */
    fun updateAcceptButtonState() {
        val pushCbState = binding?.pushCheckBox?.isChecked == true
        val emailCbState = binding?.emailCheckBox?.isChecked == true

        binding?.primaryButton?.isEnabled = pushCbState && emailCbState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater over this theme wrapper makes the layout's views take the base app
        // theme instead of the dialog theme from getTheme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        val binding: BottomSheetInboxMessageDetailsBinding =
            DataBindingUtil.inflate(localInflater, R.layout.bottom_sheet_inbox_message_details, null, false)
        // A missing argument gives null, which skips every later block that needs the item. An
        // argument of another type makes the cast throw.
        binding.setItem(arguments?.getSerializable("argInboxMessageItem") as InboxMessageItem?)
        binding.setLifecycleOwner(this)
        // Applies the layout's binding expressions now rather than at the next frame, so the views
        // are filled in before onViewCreated.
        binding.executePendingBindings()
        this.binding = binding

        return binding.root
    }

    /**
     * Set true by the tertiary button, by a close event or by a transaction result, so that
     * onDismiss can tell the message was already acted on.
     */
    private var actionTaken: Boolean = false

    /**
     * Dismissing without an action calls loadOfferDetails for the item id, which is skipped when
     * the item or id is null. refresh(true) runs in every case, before the base class finishes the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!actionTaken) {
            binding?.item?.id?.let { viewModel.loadOfferDetails(it) }
        }
        viewModel.refresh(true)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "InboxDetailsScreen"

        binding?.webView?.isVerticalScrollBarEnabled = false

        val settings = binding?.webView?.settings
        settings?.builtInZoomControls = false
        settings?.domStorageEnabled = true
        settings?.javaScriptEnabled = true
        settings?.cacheMode = WebSettings.LOAD_DEFAULT

        binding?.webView?.webViewClient = FragmentWebViewClient(this, 9)

        binding?.item?.let {
            it.content?.let { content ->
                val htmlContent = Ref.ObjectRef<String>()
                // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input. The
                // bytes are turned into a string with the platform default charset.
                htmlContent.element = String(Base64.decode(content, Base64.DEFAULT))

                // This is null when the fragment has no context, and the null then falls through
                // to the light theme.
                val isDarkMode = context?.let {
                    UiUtils.isDarkModeEnabled(it)
                }
                // Replaces every "{theme}" placeholder. In dark mode, for example, `<body
                // class="{theme}">` becomes `<body class="dark">`.
                htmlContent.element = htmlContent.element.replace("{theme}", if (isDarkMode == true) "dark" else "light")

                binding?.webView?.let { webView ->
                    if (webView.isLaidOut && !webView.isLayoutRequested) {
                        // The asset base URL makes relative references in the HTML resolve against
                        // the app's bundled assets. The same URL is used as the history URL.
                        binding?.webView?.loadDataWithBaseURL("file:///android_asset/", htmlContent.element, "text/html", "UTF-8", "file:///android_asset/")
                    } else {
                        // Load the content once the web view has been laid out
                        webView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            // The listener is never removed, so each later layout change of the
                            // web view loads the same HTML again.
                            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                binding?.webView?.loadDataWithBaseURL("file:///android_asset/", htmlContent.element, "text/html", "UTF-8", "file:///android_asset/")
                            }
                        })
                    }
                }
            }
        }

        // All three views are hidden first, and only the ones that fit the type and status are
        // shown again. For example, a CONFIRM_TRANSACTION message in VIEWED state shows the
        // primary and secondary buttons with the container hidden. Any other status leaves all
        // three hidden.
        binding?.item?.let {
            binding?.containerLayout?.visibility = View.GONE
            binding?.primaryButton?.visibility = View.GONE
            binding?.secondaryButton?.visibility = View.GONE

            if (it.messageType == InboxMessageType.CONFIRM_TRANSACTION) {
                if (it.getInboxStatus() == InboxStatus.NEW || it.getInboxStatus() == InboxStatus.VIEWED) {
                    binding?.primaryButton?.visibility = View.VISIBLE
                    binding?.secondaryButton?.visibility = View.VISIBLE
                }
            } else if (it.messageType == InboxMessageType.OFFER &&
                (it.getInboxStatus() == InboxStatus.NEW || it.getInboxStatus() == InboxStatus.VIEWED)
            ) {
                // Each checkbox label gets a bold span and a clickable span. The clicks on those
                // spans only reach them once LinkMovementMethod is set on the checkbox.
                AppUtils.bindClickableText(
                    binding?.pushCheckBox,
                    getString(R.string.label_cb_accept_terms_and_conditions),
                    listOf(StyleSpan(Typeface.BOLD)),
                    listOf(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // When the config or its URL is null, the click does nothing.
                            AppUtils.loadAppConfig(requireActivity().application)?.termsUrl?.let {
                                UrlLauncher.open(requireContext(), it, LocalizedStrings.translate(getString(R.string.terms_and_conditions)))
                            }
                        }
                    })
                )
                binding?.pushCheckBox?.movementMethod = LinkMovementMethod.getInstance()

                AppUtils.bindClickableText(
                    binding?.emailCheckBox,
                    getString(R.string.label_cb_accept_gdpr),
                    listOf(StyleSpan(Typeface.BOLD)),
                    listOf(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            AppUtils.loadAppConfig(requireActivity().application)?.gdprUrl?.let {
                                UrlLauncher.open(requireContext(), it, LocalizedStrings.translate(getString(R.string.personal_data_policy)))
                            }
                        }
                    })
                )
                binding?.emailCheckBox?.movementMethod = LinkMovementMethod.getInstance()

                binding?.containerLayout?.visibility = View.VISIBLE
                binding?.primaryButton?.setText(R.string.label_app_message_access_offers)
                binding?.primaryButton?.visibility = View.VISIBLE

                // The primary button therefore starts disabled unless both checkboxes are already
                // ticked.
                updateAcceptButtonState()
            }
        }

        binding?.closeButton?.setOnClickListener { dismiss() }
        // Without an item id, the click does nothing and the sheet stays open.
        binding?.tertiaryButton?.setOnClickListener {
            binding?.item?.id?.let {
                viewModel.loadInboxPage(it)
                actionTaken = true
                dismiss()
            }
        }

        // Returns early without an item or id. CONFIRM_TRANSACTION messages go through the
        // authorization dialog, and every other type calls loadTransactionDetails directly.
        binding?.primaryButton?.setOnClickListener {
            val item = binding?.item
            val itemId = item?.id

            if (item == null || itemId == null) {
                return@setOnClickListener
            }

            if (item.messageType == InboxMessageType.CONFIRM_TRANSACTION) {
                val title = getString(R.string.auth_title_accept_transaction)
                val text = getString(R.string.auth_text_dialog_accept_transaction_password_check_message)

                AuthorizationDialogFragment().apply {
                    // The id is read again from the binding when the callback fires, not taken
                    // from itemId. If the binding has been cleared by then, nothing is sent.
                    successCallback = { token, _ ->
                        this@InboxDetailsSheet.binding?.item?.id?.let {
                            this@InboxDetailsSheet.viewModel.confirmTransaction(it, token.toString())
                        }
                    }
                    cancelCallback = null
                }.apply {
                    // The password-check message goes under the biometrics prompt title key, and
                    // the subtitle is left null. The dialog is shown on the parent fragment
                    // manager with an empty tag.
                    val argsBundle = Bundle()
                    argsBundle.putString("argDialogTitle", title)
                    argsBundle.putString("argDialogSubtitle", null)
                    argsBundle.putString("argBiometricsPromptTitle", text)
                    argsBundle.putBoolean("argDialogLocked", false)
                    arguments = argsBundle
                }.show(parentFragmentManager, "")
            } else {
                viewModel.loadTransactionDetails(itemId)
            }
        }

        // Uses the same guard and dialog flow as the primary button, with the decline strings. On
        // success it passes the id and token to acceptOffer.
        binding?.secondaryButton?.setOnClickListener {
            val item = binding?.item
            val itemId = item?.id

            if (item == null || itemId == null) {
                return@setOnClickListener
            }

            val title = getString(R.string.auth_title_decline_transaction)
            val text = getString(R.string.auth_text_dialog_decline_transaction_password_check_message)

            AuthorizationDialogFragment().apply {
                successCallback = { token, _ ->
                    this@InboxDetailsSheet.binding?.item?.id?.let {
                        this@InboxDetailsSheet.viewModel.acceptOffer(it, token.toString())
                    }
                }
                cancelCallback = null
            }.apply {
                val argsBundle = Bundle()
                argsBundle.putString("argDialogTitle", title)
                argsBundle.putString("argDialogSubtitle", null)
                argsBundle.putString("argBiometricsPromptTitle", text)
                argsBundle.putBoolean("argDialogLocked", false)
                arguments = argsBundle
            }.show(parentFragmentManager, "")
        }

        // Both listeners are set for every message type, so ticking a box recomputes the primary
        // button's enabled state whatever kind of message is shown.
        binding?.pushCheckBox?.setOnCheckedChangeListener { _, _ ->
            updateAcceptButtonState()
        }
        binding?.emailCheckBox?.setOnCheckedChangeListener { _, _ ->
            updateAcceptButtonState()
        }

        // The observers are tied to the view lifecycle. Setting actionTaken before dismiss makes
        // onDismiss skip loadOfferDetails. A false or null event is ignored.
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                actionTaken = true
                dismiss()
            }
        })

        // Any non-null result hides both action buttons, marks the action as taken and closes the
        // sheet.
        viewModel.transactionResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                actionTaken = true
                binding?.primaryButton?.visibility = View.GONE
                binding?.secondaryButton?.visibility = View.GONE
                dismiss()
            }
        })

        viewModel.resourceState.observe(viewLifecycleOwner, Observer {
            // The divider is visible only while the state is LOADING. A null state or any other
            // status hides it.
            binding?.divider?.visibility = when (it?.status) {
                ResourceWrapper.Status.LOADING -> View.VISIBLE
                else -> View.GONE
            }
        })
    }
}
