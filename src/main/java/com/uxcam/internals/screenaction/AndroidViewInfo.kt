/*
 * Screen tree node holding a ViewGroup, attached under AndroidView layout nodes.
 */
package com.uxcam.internals.screenaction

import android.view.ViewGroup

internal data class AndroidViewInfo(
    val view: ViewGroup,
) : ScreenNode()
