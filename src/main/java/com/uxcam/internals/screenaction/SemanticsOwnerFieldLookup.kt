/*
 * Finds the declared semanticsOwner field on the AndroidComposeView class and makes it accessible,
 * or returns null when that class is null.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.tracker.ComposeTrackerHelper

import java.lang.reflect.Field

object SemanticsOwnerFieldLookup : () -> Field? {
    override fun invoke(): Field? {
        return ComposeTrackerHelper.androidComposeViewClass?.getDeclaredField("semanticsOwner")?.apply {
            isAccessible = true
        }
    }
}
