// Part of the over-the-air strings service stand-in (see Crowdin.kt): an inflater that keeps the
// context's own inflater setup and hands each view it creates to the view transformers.
package com.crowdin.platform

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.crowdin.platform.transformer.ViewTransformerManager

class CrowdinLayoutInflater(
    context: Context,
    original: LayoutInflater = LayoutInflater.from(context),
    private val viewTransformerManager: ViewTransformerManager,
) : LayoutInflater(original, context) {

    override fun cloneInContext(newContext: Context): LayoutInflater =
        CrowdinLayoutInflater(newContext, this, viewTransformerManager = viewTransformerManager)

    override fun onCreateView(name: String, attrs: AttributeSet): View {
        for (prefix in CLASS_PREFIXES) {
            try {
                val view = createView(name, prefix, attrs)
                if (view != null) return viewTransformerManager.transform(view, attrs)
            } catch (_: ClassNotFoundException) {
            }
        }
        return viewTransformerManager.transform(super.onCreateView(name, attrs), attrs)
    }

    private companion object {
        val CLASS_PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
