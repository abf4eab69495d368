/*
 * Returns the AndroidComposeView class, or null when loading it or touching its companion object
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.uxcam.internals.screenaction

import androidx.compose.ui.platform.AndroidComposeView

internal object AndroidComposeViewClassLookup : () -> Class<*>? {
    override fun invoke(): Class<*>? = kotlin.runCatching {
        AndroidComposeView::class.java.also { AndroidComposeView.Companion }
    }.getOrNull()
}
