package layerops

import layers.LayerScope

/** One recorded change to a layer, replayed onto a [LayerScope]. */
fun interface LayerOp {
    fun applyTo(scope: LayerScope)
}
