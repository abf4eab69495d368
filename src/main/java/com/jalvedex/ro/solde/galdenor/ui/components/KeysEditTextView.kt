/*
 * Provides an edit text whose hint and error are set from translation keys. The hint key can also
 * come from styled attribute index 0 at inflation.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.StringRes
import app.localization.LocalizedStrings
import androidx.appcompat.widget.AppCompatEditText
import app.di.StyleAttributes
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.util5.KoinProvider

class KeysEditTextView(context: Context, attrs: AttributeSet?): AppCompatEditText(context, attrs), KoinComponent {

    init { setAttributes(attrs) }

    /**
     * The resource is resolved to a string, and that string is used as the translation key rather
     * than shown directly.
     */
    fun setErrorKey(@StringRes errorKey: Int) { setErrorKey(context.getString(errorKey)) }

    fun setHintKey(@StringRes hintKey: Int) { setHintKey(context.getString(hintKey)) }

    fun setErrorKey(key: String?) {
        // A null key clears the error.
        error = if (key == null) null else LocalizedStrings.translate(key)
    }

    fun setHintKey(key: String?) {
        // Unlike the error, a null hint key leaves an empty hint instead of clearing it.
        hint = if (key == null) "" else LocalizedStrings.translate(key)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleAttributes.resourceIdsC)
        val hint = styledAttributes.getString(0)
        // An empty or absent attribute leaves the hint untouched.
        if (!TextUtils.isEmpty(hint)) setHintKey(hint)
        styledAttributes.recycle()
    }

    override fun getKoin(): Koin = KoinProvider.get()
}
