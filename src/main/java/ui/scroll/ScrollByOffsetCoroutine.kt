package ui.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import errors.ExceptionFactory

class ScrollByOffsetCoroutine(
    private val owner: ScrollTarget
) : suspend (Float) -> Float {

    override suspend fun invoke(offset: Float): Float {
        val owner1 = owner
        // Throws when the node has no ScrollByOffset action rather than silently not scrolling.
        val performScrollByOffset =
            owner1.node.unmergedConfig.getOrElseNullable(SemanticsActions.ScrollByOffset) { null }
                ?: throw ExceptionFactory.newException("Required value was null.")

        // Fails when the node has no vertical scroll range
        owner1.node.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]

        // Scroll vertically only and report the consumed vertical amount
        val consumed = performScrollByOffset.invoke(Offset(0f, offset))
        // For offset 10f with 7f consumed, this returns 7f.
        return consumed.y
    }
}
