package nodeevents

import androidx.compose.ui.Modifier

/** Receives one modifier node at a time (MultiCaseLambda 1 hands each node to [onNode]). */
interface NodeEventHandler {
    fun onNode(node: Modifier.Node)
}
