// Part of the over-the-air strings service stand-in (see Crowdin.kt): a context whose resources
// are the given ones.
package com.crowdin.platform

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class CustomResourcesContextWrapper(
    base: Context,
    private val customResources: Resources,
) : ContextWrapper(base) {

    override fun getResources(): Resources = customResources
}
