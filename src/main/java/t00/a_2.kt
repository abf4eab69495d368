package t00

import android.graphics.Typeface

/** Told the typeface a font request loaded. */
interface a_2 {
    fun b(typeface: Typeface)
}
