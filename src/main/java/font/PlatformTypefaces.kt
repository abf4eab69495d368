package font

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.GenericFontFamily
import app.font.FontWeight

/**
 * Makes the platform's own typefaces: the default family, or one named by a generic family such
 * as sans-serif. fontStyle is 0 normal, 1 italic.
 */
interface PlatformTypefaces {
    fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface?

    fun createNamed(fontFamily: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface?
}

/**
 * From API 28 the exact weight is used; before it, weights from [FontWeight.SemiBold] up become
 * bold.
 */
class AndroidPlatformTypefaces : PlatformTypefaces {
    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface? =
        create(null, fontWeight, fontStyle)

    override fun createNamed(fontFamily: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface? =
        create(fontFamily.name, fontWeight, fontStyle)

    private fun create(familyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
        val italic = fontStyle == 1
        if (Build.VERSION.SDK_INT >= 28) {
            val family = if (familyName.isNullOrEmpty()) Typeface.DEFAULT else Typeface.create(familyName, Typeface.NORMAL)
            return Typeface.create(family, fontWeight.weight, italic)
        }
        val bold = fontWeight >= FontWeight.SemiBold
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return if (familyName.isNullOrEmpty()) Typeface.defaultFromStyle(style) else Typeface.create(familyName, style)
    }
}
