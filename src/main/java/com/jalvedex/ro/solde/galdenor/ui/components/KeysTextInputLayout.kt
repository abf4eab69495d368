/*
 * Provides a TextInputLayout whose hint and error text are set from translation keys. The hint key
 * can also come from styled attribute index 0 when inflated.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import app.localization.LocalizedStrings
import app.di.StyleAttributes
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.util5.KoinProvider

class KeysTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs), KoinComponent {

    init {
        setAttributes(attrs)
    }

    fun setHintKey(@StringRes hintKey: Int) {
        // The resource string is used as the key, not as the displayed text.
        setHintKey(context.getString(hintKey))
    }

    fun setHintKey(key: String?) {
        hint = if (key == null) "" else LocalizedStrings.translate(key)
    }

    fun setErrorTextKey(errorTextKey: String?) {
        // Both null and empty keys clear the error instead of being translated, so passing ""
        // removes a shown error.
        error = if (errorTextKey == null || errorTextKey.isEmpty()) null else LocalizedStrings.translate(errorTextKey)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        // All reads happen before recycle, and an empty attribute value is skipped.
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleAttributes.resourceIdsD)
        val hint = styledAttributes.getString(0)
        if (!TextUtils.isEmpty(hint)) setHintKey(hint)
        styledAttributes.recycle()
    }

    override fun getKoin(): Koin = KoinProvider.get()
}
