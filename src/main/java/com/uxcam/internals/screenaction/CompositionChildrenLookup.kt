/*
 * Reads the composers held by a CompositionContext through the reflected field. It returns an
 * empty sequence when reflection is unavailable, the context is not the reflected class, or the
 * field is not Iterable.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext

internal object CompositionChildrenLookup : (CompositionContext) -> Sequence<Composer> {
    override fun invoke(context: CompositionContext): Sequence<Composer> {
        val reflection = ScreenActionLazyHolder.compositionReflection.value
        var composers: Iterable<Composer> = emptyList()
        if (reflection != null && reflection.contextClass.isInstance(context)) {
            @Suppress("UNCHECKED_CAST")
            val found = reflection.composersField.get(context) as? Iterable<Composer>
            if (found != null) {
                composers = found
            }
        }
        return composers.asSequence()
    }
}
