package app.di

/**
 * Binds a map fragment to a cluster manager, keeps at most one marker in the selected state and
 * reports each selection to selectionListener.
 */
class MapClusterController(fragment: androidx.fragment.app.Fragment) : maps.internal.MapReadyListener {
    /**
     * Uses the application context so the controller does not hold the fragment's own context.
     */
    private val context: android.content.Context = fragment.w1().applicationContext
    private val mapFragment: com.google.android.gms.maps.SupportMapFragment =
        fragment.M0().G(com.upromania.galdenor.R.id.mapView) as com.google.android.gms.maps.SupportMapFragment
    private lateinit var clusterRenderer: app.di.MapClusterRenderer
    lateinit var clusterManager: app.rules.ClusterManager
    private var selectedItem: app.di.MyClusterItem? = null
    var map: maps.internal.RemoteMap? = null
    var selectionListener: app.adapters.MapCallbacks? = null

    init {
        mapFragment.d1(null)
        // Hands this callback to the map delegate, or queues it until the delegate exists.
        maps.common.ThreadChecks.checkMainThread("getMapAsync must be called on the main thread.")
        val holder = mapFragment.k1
        val delegate = holder.delegate as com.google.android.gms.internal.measurement.k4_2?
        if (delegate != null) {
            delegate.u(this)
        } else {
            (holder.pendingCallbacks as java.util.ArrayList<Any?>).add(this)
        }
    }

    // Sends binder call 22 with argument 1 to the map once fine location is granted.
    fun requestLocationPermission() {
        val ctx = mapFragment.N0() ?: return
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result skips the call. The user is
        // never asked for the permission here.
        if (app.permissions.PermissionChecks.checkSelfPermission(
                ctx,
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) return

        // The call is also skipped before onMapReady has stored the map.
        val currentMap = map ?: return
        try {
            val delegate = currentMap.delegate
            val parcel = delegate.U()
            parcel.writeInt(1)
            delegate.Y(parcel, 22)
        } catch (e: android.os.RemoteException) {
            throw maps.remote.RemoteCallException(e)
        }
    }

    override fun onMapReady(map: maps.internal.RemoteMap) {
        this.map = map

        // Registers this controller with the map delegate (binder call 28).
        val delegate = map.delegate
        try {
            val parcel = delegate.U()
            maps.parcel.ParcelUtils.writeBinder(parcel, maps.internal.RemoteCallbackWrapper(this))
            delegate.Y(parcel, 28)
        } catch (e: android.os.RemoteException) {
            throw maps.remote.RemoteCallException(e)
        }

        // clusterManager and clusterRenderer are lateinit and exist only from here on. Calling
        // selectItem before the map is ready throws UninitializedPropertyAccessException.
        clusterManager = app.rules.ClusterManager(context, map)
        clusterRenderer = app.di.MapClusterRenderer(context, map, clusterManager)

        val c = clusterManager
        val renderer = clusterRenderer
        // Removes the default renderer's listeners and clears both marker collections before the
        // custom renderer replaces it. Without this, stale markers and callbacks would remain.
        c.renderer.clusterClickListener = null
        c.renderer.itemClickListener = null
        c.clusterMarkers.clear()
        c.markers.clear()
        val previousManager = c.renderer.clusterManager
        previousManager.markers.markerClickListener = null
        previousManager.markers.infoWindowClickListener = null
        previousManager.markers.infoWindowLongClickListener = null
        previousManager.clusterMarkers.markerClickListener = null
        previousManager.clusterMarkers.infoWindowClickListener = null
        previousManager.clusterMarkers.infoWindowLongClickListener = null
        c.renderer = renderer
        renderer.onAdd()

        // The new renderer receives the manager's listeners before the first cluster() pass.
        c.renderer.clusterClickListener = c.clusterClickListener
        c.renderer.itemClickListener = c.itemClickListener
        c.cluster()

        // Registers the cluster manager with the map delegate (binder call 99).
        val idleManager = clusterManager
        try {
            val parcel = delegate.U()
            maps.parcel.ParcelUtils.writeBinder(parcel, maps.internal.RemoteCallbackWrapper(idleManager))
            delegate.Y(parcel, 99)
        } catch (e: android.os.RemoteException) {
            throw maps.remote.RemoteCallException(e)
        }

        // Marker taps are handed to the cluster manager.
        map.setOnMarkerClickListener(clusterManager)

        // Done last so that taps on items and clusters reach this controller. The manager and its
        // renderer must both hold the listener.
        c.itemClickListener = this
        c.renderer.itemClickListener = this
        c.clusterClickListener = this
        c.renderer.clusterClickListener = this

        // Runs only after all wiring above, so the listener may call selectItem or showLocation.
        selectionListener?.onMapSetup()
    }

    fun showLocation(la: Double?, lo: Double?) {
        // Does nothing without a context. Both coordinates must be non-null, otherwise no marker
        // is added and the camera does not move.
        mapFragment.N0() ?: return
        val iconIndex = app.di.MapClusterRenderer.defaultIndex
        val ic = app.util5.DrawableUtils.drawableToImage(context, com.upromania.galdenor.R.drawable.ic_su_map_marker_selected)
        if (la != null && lo != null) {
            val target = com.google.android.gms.maps.model.LatLng(la, lo)
            map?.let {
                val options = maps.model.MarkerOptionsParcel()
                options.position = target
                options.icon = ic
                it.addMarker(options)
            }
            map?.let {
                val update = app.mapkit.CameraUpdateHelper.newLatLngZoom(target, 15.0f)
                // Applies the camera update through the map delegate (binder call 4).
                try {
                    val delegate = it.delegate
                    val wrapper = update.wrapper as app.listeners.ObjectWrapper
                    val parcel = delegate.U()
                    maps.parcel.ParcelUtils.writeBinder(parcel, wrapper)
                    delegate.Y(parcel, 4)
                } catch (e: android.os.RemoteException) {
                    throw maps.remote.RemoteCallException(e)
                }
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
            val prev = clusterRenderer.markerCache.getMarker(it)
            val icPrev = app.di.MapClusterRenderer.defaultIndex
            prev?.setIcon(app.util5.DrawableUtils.drawableToImage(ctx, com.upromania.galdenor.R.drawable.ic_su_map_marker_unselected))
            prev?.setZIndex(0.0f)
        }

        val next = clusterRenderer.markerCache.getMarker(item)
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
}
