/*
 * Returns true when accessing AndroidComposeView's companion object succeeds, meaning the class
 * loads and initializes without throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.uxcam.internals.screenaction

import androidx.compose.ui.platform.AndroidComposeView

internal object ComposeViewPresenceCheck : () -> Boolean {
    override fun invoke(): Boolean = kotlin.runCatching {
        AndroidComposeView.Companion
    }.isSuccess
}
