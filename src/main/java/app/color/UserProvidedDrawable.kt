/*
 * Value holder that pairs a drawable with an alpha; equality, hashing and text are built from both
 * fields.
 */
package app.color

import android.graphics.drawable.Drawable
import app.util5.ArrayUtils

 class UserProvidedDrawable(val drawable: Drawable, val alpha: Float) : ArrayUtils() {
    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
     * Float.hashCode.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is UserProvidedDrawable) {
            return false
        }
        val other = obj as UserProvidedDrawable?
        return drawable == other!!.drawable && java.lang.Float.compare(alpha, other.alpha) == 0
    }

    override fun hashCode(): Int {
        return (drawable.hashCode() * 31) + java.lang.Float.hashCode(alpha)
    }

    override fun toString(): String {
        return "UserProvided(drawable=" + drawable + ", alpha=" + alpha + ')'
    }
}
