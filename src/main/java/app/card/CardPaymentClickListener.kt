/*
 * Handles every button on CardDetailsBottomSheet, with listener choosing the action: 0 dismisses
 * the sheet, 1 shares the card number and expiry as plain text, and any other value copies the
 * card number to the clipboard and shows a localized toast. The card is read again from the
 * sheet's arguments on each click, so nothing is cached between clicks.
 */
package app.card

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.upromania.galdenor.R
import app.finance.CardItem
import app.localization.LocalizedStrings
import app.util5.UiUtils

class CardPaymentClickListener(val dialog: CardDetailsBottomSheet, val listener : Int) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        when(listener)
        {
            0 ->
            {
                dialog.dismiss()
            }
            1 ->
            {
                // When the card argument is missing or of another type, the share click does
                // nothing.
                val cardItem = dialog.arguments?.getSerializable("argCardItem") as? CardItem

                if (cardItem != null)
                {
                    // Builds two lines, each a label, a space and a value; a null number or expiry
                    // is appended as the text "null".
                    val textToShare = buildString {
                        append(dialog.getString(R.string.galdenor_financials_section_payments_card_pan))
                        append(" ")
                        append(cardItem.cardPanNumber)
                        append("\n")
                        append(dialog.getString(R.string.galdenor_financials_section_payments_expires_on))
                        append(" ")
                        append(cardItem.cardExpirationDate)
                    }

                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, textToShare)
                        type = "text/plain"
                    }

                    // A null title leaves the chooser with the system's default heading.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    dialog.startActivity(shareIntent)
                }
            }
            else ->
            {
                val cardItem = dialog.arguments?.getSerializable("argCardItem") as? CardItem

                val number = cardItem?.cardPanNumber

                // Nothing is copied when the card, its number or the number's text is null or
                // empty.
                if (!number.isNullOrEmpty())
                {
                    val ctx = dialog.context

                    // The context is null once the sheet is detached, and then both the copy and
                    // the toast are skipped.
                    if (ctx != null)
                    {
                        UiUtils.copyToClipboard(ctx, number)

                        Toast
                            .makeText(
                                ctx,
                                LocalizedStrings.translate(dialog.getString(R.string.galdenor_financials_section_payments_card_pan_copied)),
                                Toast.LENGTH_LONG
                            )
                            .show()
                    }
                }
            }
        }
    }
}
