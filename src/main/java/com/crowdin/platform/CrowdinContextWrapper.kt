/*
 * Wraps an Android Context so resource lookups go through CrowdinResources, built from the base
 * resources and a DataManager, and layout inflation uses a CrowdinLayoutInflater carrying the view
 * transformer manager. Callers go through wrap, not the private constructor.
 */
package com.crowdin.platform

import android.content.Context
import android.content.ContextWrapper
import com.crowdin.platform.data.DataManager
import com.crowdin.platform.transformer.ViewTransformerManager

internal class CrowdinContextWrapper private constructor(
    context: Context,
    manager: DataManager,
    private val viewTransformerManager: ViewTransformerManager
) : ContextWrapper(CustomResourcesContextWrapper(context, CrowdinResources(context.resources, manager))) {

    override fun getSystemService(name: String): Any? {
        // Hand out an inflater that applies the view transformers to inflated views
        if (Context.LAYOUT_INFLATER_SERVICE == name) {
            return CrowdinLayoutInflater(baseContext, viewTransformerManager = viewTransformerManager)
        }
        return super.getSystemService(name)
    }

    companion object {

        fun wrap(context: Context, manager: DataManager?, viewTransformerManager: ViewTransformerManager): Context {
            // With a null manager the caller gets the original context back, unwrapped.
            if (manager == null) return context
            return CrowdinContextWrapper(context, manager, viewTransformerManager)
        }
    }
}
