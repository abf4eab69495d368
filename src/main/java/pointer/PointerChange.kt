package pointer

/** One pointer's change in a Compose pointer event (as [TouchChange]). */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
