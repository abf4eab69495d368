/*
 * One shared Impl, exposed as a static field for Java callers, turns font infos from a font
 * provider into a typeface.
 */
package app.typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

/** Builds typefaces from downloaded font files. */
object TypefaceProvider {
    @JvmField
    val impl = Impl()

    class Impl {
        // No cancellation signal is passed, so the build cannot be cancelled once started.
        fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
