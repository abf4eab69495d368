package com.uxcam.internals.screenaction

import androidx.compose.runtime.CompositionContext

/**
 * Gives the data item as a [CompositionContext], or null when it is none.
 */
internal object CompositionContextMapper : (Any?) -> CompositionContext? {
    override fun invoke(item: Any?): CompositionContext? = item as? CompositionContext
}
