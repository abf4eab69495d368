/*
 * Limits a number field: returning an empty string rejects the typed text, and returning null
 * keeps it. Only one '.' or ',' is allowed, and at most two digits may follow it. Without a
 * separator, the text is capped at maxDigits characters.
 */
package app.ui.views

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter(val maxDigits: Int) : InputFilter {
    
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val decimalIndex = dest.indexOfFirst { it == '.' || it == ',' }
        val inputContainsDecimal = source.equals(".") || source.equals(",")
        
        if (decimalIndex >= 0 || inputContainsDecimal) {
            val containsDecimal = dest.contains(".") || dest.contains(",")
            
            if (inputContainsDecimal && containsDecimal) {
                return ""
            }
            
            // At most two digits after the existing separator
            if (containsDecimal && dend > decimalIndex && dest.length - decimalIndex > 2) {
                return ""
            }
        } else {
            if (dest.length >= maxDigits) return ""
        }
        
        return null
    }
}
