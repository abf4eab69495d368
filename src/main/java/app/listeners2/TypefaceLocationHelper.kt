/*
 * Holds two unrelated helpers: one hands a fragment result's voucher to one of two callbacks by
 * request key, the other builds an Android Typeface from a family name, weight and style.
 */
package app.listeners2

import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.cashback.DordeLor

object TypefaceLocationHelper {

    fun dispatchVoucherResult(
        requestKey: String,
        result: Bundle,
        action1: (DordeLor) -> Unit,
        action2: (DordeLor) -> Unit,
    ) {
        // The two checks run independently. An unknown key does nothing, and a missing or
        // non-DordeLor argVoucher is skipped.
        if (requestKey == "action_voucher_mark_active") {
            (result.getSerializable("argVoucher") as? DordeLor)?.let { action1(it) }
        }

        // The keys differ, so at most one callback runs per call.
        if (requestKey == "action_voucher_mark_inactive") {
            (result.getSerializable("argVoucher") as? DordeLor)?.let { action2(it) }
        }
    }


    fun createTypeface(font: String?, fontWeight: FontWeight, fontStyle: FontStyle): Typeface {
        if (fontStyle == FontStyle.Normal &&
            fontWeight == FontWeight.Normal &&
            (font == null || font.isEmpty())
        ) {
            // Plain normal text with no family gets the shared default typeface.
            return Typeface.DEFAULT
        }

        val synthesis = androidTypefaceStyle(fontWeight, fontStyle)

        // An empty name is treated like null. For example, font null, W700 and Normal give BOLD,
        // so the result is Typeface.defaultFromStyle(BOLD).
        return if (font != null && font.isNotEmpty()) {
            Typeface.create(font, synthesis)
        } else {
            Typeface.defaultFromStyle(synthesis)
        }
    }

    /**
     * Compose's own mapping (internal to ui-text): weights from 600 up are bold, Italic is italic.
     */
    private fun androidTypefaceStyle(fontWeight: FontWeight, fontStyle: FontStyle): Int {
        // Only bold or not survives. W500 maps to NORMAL, and W600 and W900 both map to BOLD.
        val isBold = fontWeight >= FontWeight.W600
        val isItalic = fontStyle == FontStyle.Italic
        return when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
