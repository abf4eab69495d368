package input

/** A pointer event of Compose (its changes, one per pointer). */
typealias TouchEvent = androidx.compose.ui.input.pointer.PointerEvent
