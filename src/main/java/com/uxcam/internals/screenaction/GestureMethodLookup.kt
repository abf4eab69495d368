/*
 * Looks up by reflection the declared getComposeScreenActionOnGesture method of
 * ComposeTrackerHelper, returning null if it is absent.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.models.GestureData

import com.uxcam.screenaction.models.ViewRootData

import com.uxcam.screenaction.tracker.ComposeTrackerHelper

import java.lang.reflect.Method

internal object GestureMethodLookup : () -> Method? {
    override fun invoke(): Method? =
        kotlin.runCatching {
            ComposeTrackerHelper::class.java.getDeclaredMethod(
                "getComposeScreenActionOnGesture",
                String::class.java,
                ViewRootData::class.java,
                GestureData::class.java,
                Boolean::class.javaPrimitiveType,
                Function1::class.java
            )
        }.getOrNull()
}
