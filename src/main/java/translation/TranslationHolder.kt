package translation

import android.view.View

/** A view moved vertically by an animation, with the offset kept in step (AnimatorAdapter kind 4). */
interface TranslationHolder {
    val view: View

    fun applyTranslation(value: Float)
}
