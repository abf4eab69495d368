/*
 * Two UI text helpers: one rebuilds a Typeface to follow the system font-weight adjustment, the
 * other prefixes a transaction amount with a sign for its movement type and shows it in a
 * KeysTextView.
 */
package app.util5

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import androidx.core.math.MathUtils
import app.pagination.TransactionMovementType
import app.pagination.FinancialsTransactionsItem
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

fun adjustTypefaceWeight(configP: Configuration, currentTypefaceP: Typeface?): Typeface? {
    // Null means no adjusted typeface: before API 31, when the adjustment is undefined or zero, or
    // when no typeface is given.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        configP.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
        configP.fontWeightAdjustment != 0 &&
        currentTypefaceP != null
    ) {
        // Example: weight 400 with adjustment 300 gives 700, while 900 with 300 gives 1200, which
        // is clamped to 1000.
        val newWeight = MathUtils.clamp(
            configP.fontWeightAdjustment + currentTypefaceP.weight,
            1,
            1000
        )
        Typeface.create(currentTypefaceP, newWeight, currentTypefaceP.isItalic)
    } else {
        null
    }
}

fun FinancialsTransactionsItem?.setTransactionAmountText(tvTransactionAmount: KeysTextView) {
    // A null item or a missing amount yields an empty string.
    var amountText = this?.amount?.value.orEmpty()
    val transactionType = this?.transactionMovementType
    // Example: "12.50" on a DEBIT becomes "- 12.50" and on a CREDIT "+ 12.50"; any other type, or
    // an empty amount, is shown unchanged, so blank stays blank.
    val displayedAmount = when {
        amountText.isNotEmpty() && transactionType == TransactionMovementType.DEBIT ->
            "- $amountText"

        amountText.isNotEmpty() && transactionType == TransactionMovementType.CREDIT ->
            "+ $amountText"

        else -> amountText
    }
    tvTransactionAmount.text = displayedAmount
}
