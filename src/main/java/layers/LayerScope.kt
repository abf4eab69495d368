package layers

/**
 * The target a batch of layer operations is applied to (ActionDispatcher kind 8); [applying] is
 * true while a batch runs, so reads in between can tell a half-applied state.
 */
class LayerScope {
    var applying: Boolean = false
}
