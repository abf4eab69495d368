/*
 * Turns a JavaScript request from the web page into a dialog action on the fragment, chosen by the
 * kind number. Kind 0 builds a confirmation dialog and stores it in the fragment's shared
 * dialogState, kind 1 shows the loader, and kind 2 dismisses both the stored confirmation dialog
 * and the loader. Any other kind builds a password dialog that has its own state holder, so kind 2
 * never reaches it. DigiJsBridge posts kinds 0, 1 and 2 through View.post, so those runs happen on
 * the main thread, as the dialog and view calls require.
 */
package digi

import actions.ClickAction
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoEditText
import app.pago.ui.components.PagoTextView
import app.pago.background.ActionHandler
import app.barcode.LambdaDispatcher
import app.pago.coroutines.ButtonCallback
import com.upromania.galdenor.R
import app.dispatch.ResultHolder as Dispatcher
import app.util6.DimensionUtils
import app.ui.click.ActionClickListener
import listeners.DialogCloseListener
import listeners.PasswordSubmitListener
import ui.text.TypefaceSpan
import app.styling.ThemeViewStyler
import tasks.FragmentTask
import app.pago.theme.ThemeProvider
import utils.getScreenWidth

/**
 * The kind given at construction decides the single action that run performs; each instance
 * performs one action.
 */
internal class DigiActionRunnable(
    private val fragment: DigiWebFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Confirmation dialog
            0 -> {
                // The dialog is stored in the fragment-owned holder so a later kind 2 run can find
                // and dismiss it; a second kind 0 run replaces the stored reference.
                val dialogState = fragment.dialogState
                val activity = fragment.requireActivity()
                val onContinue = FragmentTask(fragment, 28)
                val screenWidth = getScreenWidth(activity)
                val dialog = Dialog(activity)
                dialogState.dialog = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back presses and outside taps cannot close this dialog, so only its buttons do.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.pago_digi_dialog_confirm)
                // With a transparent window background, only the rounded CardView shows instead of
                // the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val continueBtn = dialog.findViewById<PagoButton>(R.id.continueBtn)
                val laterBtn = dialog.findViewById<PagoButton>(R.id.laterBtn)
                val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
                val cardView = dialog.findViewById<CardView>(R.id.digiCardView)
                (dialogState.themeStyler as ThemeViewStyler).applyXButtonTint(closeBtn)
                // The card is the screen width minus whatever dpToPx(40) returns: for example, if
                // that call returns 120 on a 1080 px screen, the card is 960 px wide.
                cardView.layoutParams.width = screenWidth - DimensionUtils.dpToPx(40)
                cardView.radius = DimensionUtils.dpToPx(ThemeProvider.config.theme.generalViewCornerRadius).toFloat()
                cardView.setCardBackgroundColor(ThemeProvider.config.theme.secondaryBackgroundColor.color)
                // The close and later buttons both get a DialogCloseListener on the same dialog
                // and differ only in the second argument.
                closeBtn.setOnClickListener(DialogCloseListener(dialog, 0))
                laterBtn.setOnClickListener(DialogCloseListener(dialog, 1))
                continueBtn.setOnClickListener(ClickAction(onContinue, 23))
                dialog.show()
            }

            // Show the loader
            1 -> fragment.showDialog(fragment.requireContext())

            // Dismiss the confirmation dialog and the loader
            2 -> {
                (fragment.dialogState.dialog as Dialog?)?.dismiss()
                // Both dismissals use safe calls, so this kind does nothing harmful when neither
                // dialog was shown yet.
                fragment.dialogHelper.dialog?.dismiss()
            }

            // Password dialog
            else -> {
                // This holder is created fresh on every run and is not the fragment's dialogState,
                // so the password dialog's listeners share only this local state.
                val passwordDialogState = Dispatcher(15)
                val context = fragment.requireContext()
                // A missing "digi_client_code" argument falls back to an empty string instead of
                // failing.
                val clientCode = fragment.arguments?.getString("digi_client_code") ?: ""
                val onSubmit = LambdaDispatcher(passwordDialogState, 20, fragment)
                val onForgotPassword = ActionHandler(passwordDialogState, 12, fragment)
                val dialog = Dialog(context)
                passwordDialogState.dialog = dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.pago_dialog_digi_password)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val message = dialog.findViewById<PagoTextView>(R.id.message)
                val body = message.context.getString(R.string.pago_digi_accord_pass_body, clientCode)
                // The formatted body is split at the first occurrence of the client code: with
                // body "Use 123 now" and code "123", the prefix is "Use ", the styled part is
                // "123" and the suffix is " now".
                val builder = SpannableStringBuilder().append(body.substringBefore(clientCode))
                // The client code is shown bold and in the link colour
                val color = ThemeProvider.config.theme.linkTextColor.color
                val colorSpan = ForegroundColorSpan(color)
                // Both start offsets are taken before the code is appended, so each span covers
                // exactly the client code text.
                val colorStart = builder.length
                // The bold typeface may be null when ThemeProvider.font is null, and it is passed
                // to the span as it is.
                val boldSpan = TypefaceSpan(ThemeProvider.font?.bold)
                val boldStart = builder.length
                builder.append(clientCode)
                // SPAN_INCLUSIVE_EXCLUSIVE keeps the text appended at the span's end out of it, so
                // the suffix added below stays unstyled.
                builder.setSpan(boldSpan, boldStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(colorSpan, colorStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                message.text = builder.append(body.substringAfter(clientCode))
                val continueBtn = dialog.findViewById<PagoButton>(R.id.continueBtn)
                val forgotPasswordBtn = dialog.findViewById<PagoButton>(R.id.forgotPasswordBtn)
                val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
                val passInput = dialog.findViewById<PagoEditText>(R.id.passInput)
                val cardView = dialog.findViewById<CardView>(R.id.digiCardView)
                val screenWidth = getScreenWidth(context)
                val digiLogo = dialog.findViewById<ImageView>(R.id.digiLogo)
                cardView.layoutParams.width = screenWidth - DimensionUtils.dpToPx(40)
                cardView.radius = DimensionUtils.dpToPx(ThemeProvider.config.theme.generalViewCornerRadius).toFloat()
                cardView.setCardBackgroundColor(ThemeProvider.config.theme.secondaryBackgroundColor.color)
                (passwordDialogState.themeStyler as ThemeViewStyler).applyXButtonTint(closeBtn)
                // Continue starts disabled so nothing can be submitted before the user types; the
                // text-change callback set below is handed this button.
                continueBtn.isEnabled = false
                // Loads the provider logo into the dialog's image view; the third argument is
                // null.
                DimensionUtils.loadImage(digiLogo, "https://assets.provider.example/provider_logos/logo_rds.png", null)
                passInput.setAfterTextChangedListener(ButtonCallback(continueBtn, 1))
                // All three listeners share passwordDialogState and passInput, so the close,
                // forgot-password and submit paths work on the same state and input.
                closeBtn.setOnClickListener(ActionClickListener(passwordDialogState, passInput, dialog, 0))
                forgotPasswordBtn.setOnClickListener(ActionClickListener(passwordDialogState, passInput, onForgotPassword, 1))
                continueBtn.setOnClickListener(PasswordSubmitListener(continueBtn, passwordDialogState, passInput, onSubmit, 0))
                dialog.show()
            }
        }
    }
}
