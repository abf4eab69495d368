/*
 * Runnable that carries a context, a payload and a flag, and runs one of five unrelated jobs
 * chosen by kind. Each job casts context and payload to the types it expects. Kind 0 configures
 * the notification delegate and always signals completion. Kind 1 rebuilds the affiliate markers
 * on a map and fits the camera to them. Kind 2 replaces a camera listener, and the remaining kinds
 * forward the three values to a single call.
 */
package maps.service

import aa0.v_2
import app.affiliates.AffiliatesMapSheet
import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.upromania.galdenor.R
import com.uxcam.internals.vl_2
import com.uxcam.internals.xx_2
import app.dispatch.ResultHolder
import e0.l_2
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.jvm.internal.Ref
import app.di.MapClusterItem
import model.Affiliate
import app.finance.Affiliate2
import qz.h_2
import app.util5.AppUtils
import x.a1_2
import x.n1_2
import x.z0_2

class MapTask : Runnable {
    val kind: Int
    val context: Any?
    val payload: Any?
    val enabled: Boolean

    constructor(context: Any?, payload: Any?, enabled: Boolean, kind: Int) {
        this.kind = kind
        this.context = context
        this.payload = payload
        this.enabled = enabled
    }

    /**
     * Differs from the first constructor only in the order of payload and enabled, and both set
     * all four fields.
     */
    constructor(context: Any?, enabled: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.context = context
        this.enabled = enabled
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                val appContext = context as Context
                val enableProxy = enabled
                val completion = payload as h_2
                try {
                    // Only the app's own process may change its notification delegate.
                    if (Binder.getCallingUid() != appContext.applicationInfo.uid) {
                        // A caller with a different uid only gets this log: no preference is
                        // written and the delegate is untouched.
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + appContext.packageName,
                        )
                    } else {
                        val editor = nk.n_2.a(appContext).edit()
                        // The flag is stored before the delegate changes, and apply() writes it
                        // asynchronously.
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = appContext.getSystemService(NotificationManager::class.java)
                        if (enableProxy) {
                            q2.a_2.g(notificationManager)
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            s30.n_2.b(notificationManager)
                        }
                    }
                } finally {
                    // Sits in finally, so completion.d(null) runs on every path, including when an
                    // exception escapes.
                    completion.d(null)
                }
            }

            1 -> {
                val affiliatesMapSheet = context as AffiliatesMapSheet
                val sortedAffiliates = payload as List<*>
                val showLocation = enabled
                val mapManager = affiliatesMapSheet.mapManager
                // The fourth int written below is this margin in pixels, and the first three are
                // 0.
                val dimensionPixelSize =
                    affiliatesMapSheet.Q0().getDimensionPixelSize(R.dimen.margin_bottom_navigation_side)
                val paddedMap = mapManager.map
                if (paddedMap != null) {
                    try {
                        val delegate = paddedMap.a
                        val request = delegate.U()
                        request.writeInt(0)
                        request.writeInt(0)
                        request.writeInt(0)
                        request.writeInt(dimensionPixelSize)
                        delegate.Y(request, 39)
                    } catch (e: RemoteException) {
                        throw v_2(e)
                    }
                }

                // Each element must be an Affiliate whose affiliateResponse is an Affiliate2, or
                // the casts throw.
                val responses = ArrayList<Any?>()
                for (affiliate in sortedAffiliates) {
                    responses.add((affiliate as Affiliate).affiliateResponse)
                }
                val selectedPartner = affiliatesMapSheet.selectedPartner
                // The map is read again here. When it is null, the markers stay as they are and
                // showLocation is ignored.
                val map = mapManager.map
                if (map != null) {
                    val mapDelegate = map.a
                    try {
                        mapDelegate.Y(mapDelegate.U(), 14)
                    } catch (e: RemoteException) {
                        throw v_2(e)
                    }
                    val algorithm = mapManager.clusterManager.d
                    (algorithm.b_2 as ReentrantReadWriteLock).writeLock().lock()
                    try {
                        algorithm.a0()
                    } finally {
                        algorithm.U()
                    }
                    mapManager.clusterManager.b.a()
                    mapManager.clusterManager.c.a()
                    mapManager.clusterManager.a()
                    mapManager.selectedItem = null

                    val boundsBuilder = ez.c_2()
                    boundsBuilder.a = Double.POSITIVE_INFINITY
                    boundsBuilder.b = Double.NEGATIVE_INFINITY
                    boundsBuilder.c = Double.NaN
                    boundsBuilder.d = Double.NaN

                    // With an empty list, no items are added and the camera does not move, but the
                    // reset above has already happened.
                    if (responses.isNotEmpty()) {
                        val activeCard = Ref.ObjectRef<MapClusterItem>()
                        responses.forEachIndexed { _, element ->
                            val affiliate2 = element as Affiliate2
                            // A null from parseDouble becomes 0.0, so that affiliate is placed at
                            // 0, 0 and the bounds stretch to include it.
                            val latitude = AppUtils.parseDouble(affiliate2.address?.gpsLatitude) ?: 0.0
                            val longitude = AppUtils.parseDouble(affiliate2.address?.gpsLongitude) ?: 0.0
                            boundsBuilder.b(LatLng(latitude, longitude))
                            val mapClusterItem = MapClusterItem(latitude, longitude, affiliate2)
                            // Every match is marked selected. If several match, activeCard keeps
                            // the last one, and it stays null if none match.
                            if (affiliate2.affiliateId == selectedPartner) {
                                mapClusterItem.selected = true
                                activeCard.element = mapClusterItem
                            }
                            val itemAlgorithm = mapManager.clusterManager.d
                            (itemAlgorithm.b_2 as ReentrantReadWriteLock).writeLock().lock()
                            try {
                                itemAlgorithm.c.a0(mapClusterItem)
                            } finally {
                                itemAlgorithm.U()
                            }
                        }
                        mapManager.clusterManager.a()

                        val bounds: LatLngBounds = boundsBuilder.a()
                        val cameraUpdate: my.a_2
                        try {
                            val factory = wy.ia_2.a
                            cy.b0_2.k(factory, "CameraUpdateFactory is not initialized")
                            val request = factory.U()
                            uy.d_2.c(request, bounds)
                            request.writeInt(250)
                            val reply = factory.T(request, 10)
                            cameraUpdate = my.b.W(reply.readStrongBinder())
                            reply.recycle()
                            cy.b0_2.j(cameraUpdate)
                        } catch (e: RemoteException) {
                            throw v_2(e)
                        }

                        // The camera update is sent through Y with code 6, together with a
                        // callback holding activeCard and mapManager.
                        val callback = ResultHolder(activeCard, 24, mapManager)
                        try {
                            val callbackWrapper = cz.i_2(callback)
                            val request = mapDelegate.U()
                            uy.d_2.d(request, cameraUpdate)
                            uy.d_2.d(request, callbackWrapper)
                            mapDelegate.Y(request, 6)
                        } catch (e: RemoteException) {
                            throw v_2(e)
                        }
                    }
                    if (showLocation) {
                        mapManager.requestLocationPermission()
                    }
                }
            }

            2 -> {
                val control = context as a1_2
                val completer = payload as j4.i_2
                val cameraControl = control.a
                val listener = control.i
                (cameraControl.b.b as HashSet<Any?>).remove(listener)
                control.h = enabled
                // When c is false, the completer receives an l_2 with this message and no listener
                // is registered. Otherwise a z0_2 built with the current session id takes over.
                if (!control.c) {
                    completer.b(l_2("Camera is not active."))
                } else {
                    val sessionId = control.a.u()
                    val newListener = z0_2(control, sessionId, completer)
                    control.i = newListener
                    control.a.k(newListener)
                }
            }

            3 -> {
                (context as n1_2).a(payload as j4.i_2, enabled)
            }

            else -> {
                // Handles every kind other than 0 to 3, and payload must be a String.
                vl_2.a(context as xx_2, payload as String, enabled)
            }
        }
    }
}
