package pointer

/** One pointer's change in a Compose pointer event. */
typealias TouchChange = androidx.compose.ui.input.pointer.PointerInputChange
