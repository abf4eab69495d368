package com.uxcam.screenaction.models

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/**
 * One window's root view, the window's frame on screen and its layout
 * parameters (type and token tell dialogs, keyboards and their parents apart).
 */
data class ViewRootData(
    val view: View,
    val winFrame: Rect,
    val layoutParams: WindowManager.LayoutParams,
)
