/*
 * Provides a text view whose text is a translation key, taken from styled attribute index 0 at
 * inflation or later from setTextKey.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.localization.LocalizedStrings
import app.di.StyleAttributes
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.util5.KoinProvider

class KeysTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), KoinComponent {

    init {
        setAttributes(attrs)
    }

    fun setTextKey(@StringRes stringRes: Int) {
        // The resolved resource string serves as the translation key.
        setTextKey(context.getString(stringRes))
    }

    fun setTextKey(key: String?) {
        // A null key sets empty text instead of being translated.
        text = if (key == null) "" else LocalizedStrings.translate(key)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleAttributes.resourceIdsE)
        val textKey = styledAttributes.getString(0)
        // An empty attribute is skipped, so the text the layout already set is kept.
        if (!TextUtils.isEmpty(textKey)) {
            setTextKey(textKey)
        }
        styledAttributes.recycle()
    }

    override fun getKoin(): Koin = KoinProvider.get()

}
