/*
 * Renders, as a composable lambda, the model's title and message, then a heading built from that
 * title. Up to two payment info rows follow, each with a divider under it. The invoice row appears
 * only when invoiceCount exceeds 4, and the supplier row only when suppliers is non-empty.
 */
package app.subscription.ui2

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.intro.model.ComposeIntroModel
import app.util5.ColorParser
import app.util5.PaymentInfoRow
import app.util5.StyledText
import com.upromania.galdenor.R
import common.StringFormatter
import theme.ThemeProvider
import ui.compose.Divider

class EndCampaignContent(
    val info: ComposeIntroModel,
    val context: Context,
    val invoiceCount: Int,
    val suppliers: List<String>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title is read once, because it is both shown as the heading and substituted into the
        // feature string resource below.
        val title = info.title
        Spacer(Modifier.height(32.dp))
        // requireNotNull throws IllegalArgumentException during composition if the title or the
        // message is null, so the model must carry both.
        StyledText(requireNotNull(title), "freemiumTitleStyle")
        Spacer(Modifier.height(16.dp))
        StyledText(requireNotNull(info.message), "greyRegular16", Modifier.padding(horizontal = 24.dp))
        Spacer(Modifier.height(24.dp))
        val text = context.getString(R.string.pago_your_features_end_campaign, title)
        StyledText(text, "blackBold14")
        // The check is strictly greater: 4 invoices shows no row, while 5 shows a row whose value
        // is the count formatted into the monthly-invoices string.
        if (invoiceCount > 4) {
            val string = context.getString(R.string.pago_payment_operation_content)
            val string2 = context.getString(R.string.pago_monthly_number_invoices, invoiceCount.toString())
            PaymentInfoRow("subscription/payments", string, string2)
            // The alignment is read and compared, but the result is not used
            val alignment = StringFormatter.textAlignment(ThemeProvider.instance)
            if (alignment != "left") {
                alignment == "center"
            }
            Divider(Modifier, 1.dp, ColorParser.parse(ThemeProvider.instance.theme.generalDividerColor))
        }
        if (!suppliers.isEmpty()) {
            val string3 = context.getString(R.string.pago_any_supplier)
            // Suppliers are joined one per line, so ["A", "B"] becomes a two-line value.
            PaymentInfoRow("subscription/payments_premium", string3, suppliers.joinToString("\n"))
            val alignment = StringFormatter.textAlignment(ThemeProvider.instance)
            if (alignment != "left") {
                alignment == "center"
            }
            Divider(Modifier, 1.dp, ColorParser.parse(ThemeProvider.instance.theme.generalDividerColor))
        }
    }
}
