package app.di

/**
 * Binds a map fragment to a cluster manager, keeps at most one marker in the selected state and
 * reports each selection to selectionListener.
 */
class MapClusterController(fragment: androidx.fragment.app.Fragment) : com.google.android.gms.maps.OnMapReadyCallback,
    com.google.android.gms.maps.GoogleMap.OnMapClickListener,
    com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener<app.di.MyClusterItem>,
    com.google.maps.android.clustering.ClusterManager.OnClusterClickListener<app.di.MyClusterItem> {
    /**
     * Uses the application context so the controller does not hold the fragment's own context.
     */
    private val context: android.content.Context = fragment.requireContext().applicationContext
    private val mapFragment: com.google.android.gms.maps.SupportMapFragment =
        fragment.childFragmentManager.findFragmentById(com.upromania.galdenor.R.id.mapView) as com.google.android.gms.maps.SupportMapFragment
    private lateinit var clusterRenderer: app.di.MapClusterRenderer
    lateinit var clusterManager: com.google.maps.android.clustering.ClusterManager<app.di.MyClusterItem>
    private var selectedItem: app.di.MyClusterItem? = null
    var map: com.google.android.gms.maps.GoogleMap? = null
    var selectionListener: app.adapters.MapCallbacks? = null

    init {
        // Hands this callback to the map delegate, or queues it until the delegate exists.
        mapFragment.getMapAsync(this)
    }

    // Turns the map's my-location layer on once fine location is granted.
    fun requestLocationPermission() {
        val ctx = mapFragment.context ?: return
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result skips the call. The user is
        // never asked for the permission here.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                ctx,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) return

        // The call is also skipped before onMapReady has stored the map.
        val currentMap = map ?: return
        currentMap.isMyLocationEnabled = true
    }

    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        this.map = map

        // Registers this controller for taps on the map itself.
        map.setOnMapClickListener(this)

        // clusterManager and clusterRenderer are lateinit and exist only from here on. Calling
        // selectItem before the map is ready throws UninitializedPropertyAccessException.
        clusterManager = com.google.maps.android.clustering.ClusterManager(context, map)
        clusterRenderer = app.di.MapClusterRenderer(context, map, clusterManager)

        val manager = clusterManager
        val renderer = clusterRenderer
        // setRenderer removes the default renderer's listeners and clears both marker collections
        // before the custom renderer replaces it, hands it the manager's listeners and runs the
        // first cluster() pass. Without this, stale markers and callbacks would remain.
        manager.setRenderer(renderer)

        // The cluster manager re-clusters whenever the camera stops moving.
        val idleManager = clusterManager
        map.setOnCameraIdleListener(idleManager)

        // Marker taps are handed to the cluster manager.
        map.setOnMarkerClickListener(clusterManager)

        // Done last so that taps on items and clusters reach this controller. The manager and its
        // renderer must both hold the listener.
        manager.setOnClusterItemClickListener(this)
        manager.setOnClusterClickListener(this)

        // Runs only after all wiring above, so the listener may call selectItem or showLocation.
        selectionListener?.onMapSetup()
    }

    fun showLocation(la: Double?, lo: Double?) {
        // Does nothing without a context. Both coordinates must be non-null, otherwise no marker
        // is added and the camera does not move.
        mapFragment.context ?: return
        val iconIndex = app.di.MapClusterRenderer.defaultIndex
        val ic = app.util5.DrawableUtils.drawableToImage(context, com.upromania.galdenor.R.drawable.ic_su_map_marker_selected)
        if (la != null && lo != null) {
            val target = com.google.android.gms.maps.model.LatLng(la, lo)
            map?.let {
                val options = com.google.android.gms.maps.model.MarkerOptions()
                options.position(target)
                options.icon(ic)
                it.addMarker(options)
            }
            map?.let {
                val update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(target, 15.0f)
                it.moveCamera(update)
            }
        }
    }

    fun selectItem(item: app.di.MyClusterItem) {
        // The check uses equals, so an item with the same lat, lng and tag counts as already
        // selected and no listener is called.
        if (item == selectedItem) return

        val ctx = context

        // Cache lookups may return null. In that case icon changes are skipped, but the selection
        // state still changes.
        selectedItem?.let {
            it.selected = false
            val prev = clusterRenderer.getMarker(it)
            val icPrev = app.di.MapClusterRenderer.defaultIndex
            prev?.setIcon(app.util5.DrawableUtils.drawableToImage(ctx, com.upromania.galdenor.R.drawable.ic_su_map_marker_unselected))
            prev?.setZIndex(0.0f)
        }

        item.selected = true
        val next = clusterRenderer.getMarker(item)
        val icNext = app.di.MapClusterRenderer.defaultIndex
        next?.setIcon(app.util5.DrawableUtils.drawableToImage(ctx, com.upromania.galdenor.R.drawable.ic_su_map_marker_selected))
        // Z-index 100 lifts the selected marker above the rest, which the renderer creates at 0.
        next?.setZIndex(100f)

        // The tag must be an Affiliate2, or this throws after the icons have changed and before
        // selectedItem is updated.
        val affiliate = item.tag as app.finance.Affiliate2
        selectionListener?.onAffiliateSelected(affiliate)
        selectedItem = item
    }

    // A tapped marker of one item becomes the selected one; the tap is handled here.
    override fun onClusterItemClick(item: app.di.MyClusterItem): Boolean {
        selectItem(item)
        return true
    }

    // A tapped cluster keeps the map's default handling.
    override fun onClusterClick(cluster: com.google.maps.android.clustering.Cluster<app.di.MyClusterItem>): Boolean = false

    // The first commit registers the controller for map taps without saying what a tap does.
    override fun onMapClick(latLng: com.google.android.gms.maps.model.LatLng) {
    }
}
