package com.uxcam.internals.screenaction

/**
 * Keeps the slot-table data items that are the Compose runtime's own composition contexts, the
 * class that [reflection] opened (the ones that hold subcompositions).
 */
internal class CompositionContextFilter(
    private val reflection: CompositionReflection,
) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = reflection.contextClass.isInstance(item)
}
