/*
 * A cluster renderer that draws each single item's marker from the item's own state instead of the
 * library default.
 */
package app.di

class MapClusterRenderer(
    private val context: android.content.Context,
    map: com.google.android.gms.maps.GoogleMap,
    clusterManager: com.google.maps.android.clustering.ClusterManager<app.di.MyClusterItem>,
) : com.google.maps.android.clustering.view.DefaultClusterRenderer<app.di.MyClusterItem>(context, map, clusterManager) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Runs before a lone item's marker is created, so an item re-rendered after re-clustering
     * keeps its selected or unselected icon. The z-index always starts at 0.
     */
    override fun onBeforeClusterItemRendered(item: app.di.MyClusterItem, markerOptions: com.google.android.gms.maps.model.MarkerOptions) {
        val iconRes = if (item.selected) {
            com.upromania.galdenor.R.drawable.ic_su_map_marker_selected
        } else {
            com.upromania.galdenor.R.drawable.ic_su_map_marker_unselected
        }
        markerOptions.icon(app.util5.DrawableUtils.drawableToImage(context, iconRes))
        markerOptions.title(item.title)
        markerOptions.zIndex(0f)
    }
}
