package pointer

/** A modifier node that receives pointer input. */
typealias InputModifierNode = androidx.compose.ui.node.PointerInputModifierNode
