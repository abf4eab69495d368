package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The screen a view tree belongs to: the class name of the activity behind [context], or null
 * when the context wraps no activity. New instances of the same screen share the signature.
 */
internal fun signature(context: Context): String? {
    var current: Context? = context
    while (current != null) {
        if (current is Activity) return current.javaClass.name
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
