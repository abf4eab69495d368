/*
 * Shows a map of affiliates and keeps each affiliate's distance current as location fixes arrive.
 * onStart registers this fragment for location updates only when fine-location permission is held,
 * and onStop removes it. Each fix goes to onLocationChanged, which ignores moves of 1000 m or less
 * from the location held by the view model. Larger moves store the new location and write a
 * distance onto each affiliate in the view model's mapHelper list. locationManager is lateinit and
 * set in onActivityCreated, which the fragment lifecycle calls before onStart and onStop use it.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play.mission.affiliates

import actions.ClickAction
import adapters.ResultContinuation
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvedex.ro.solde.common.models.Affiliate
import com.upromania.galdenor.R
import databinding.FragmentUpplayMissionAffiliatesMapViewBinding
import app.di.MapClusterController
import app.finance.Affiliate2
import logging.Logger
import map.GlobalLayoutListener
import app.map.MapAffiliatesObserver
import app.map.MapViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.ui2.BaseFragment
import util.asDouble

class UpPlayMissionAffiliatesMapViewFragment :
    BaseFragment<MapViewModel>(MapViewModel::class),
    LocationListener, ResultContinuation {

    override val layoutId = R.layout.fragment_upplay_mission_affiliates_map_view
    /**
     * Koin resolves this with the fragment as its parameter, and creates it only when value is
     * first read, in onActivityCreated.
     */
    private val clusterControllerLazy = inject<MapClusterController> { parametersOf(this) }

    lateinit var locationManager: LocationManager

    override fun onAffiliateClick(affiliate: Affiliate2) {}
    /**
     * The listener is built from this fragment and 0. Nothing is registered when view is null.
     */
    override fun setupLayoutListener() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            GlobalLayoutListener<UpPlayMissionAffiliatesMapViewFragment>(
                this,
                0
            )
        )
    }

    override fun hideCardView() {
        binding.cardView.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        clusterControllerLazy.value.selectionListener = this
    }

    override fun onLocationChanged(location: Location) {
        Logger.instance.log("MapManager onLocationChanged location = %s", location)
        // distanceBetween writes the distance in meters into the first element of the array it is
        // given, so one element is enough.
        val distance = floatArrayOf(0f)
        Location.distanceBetween(
            viewModel.getCurrentLocation().latitude, viewModel.getCurrentLocation().longitude,
            location.latitude, location.longitude, distance
        )
        Logger.instance.log("MapManager onLocationChanged distance = %s", distance[0])
        // Only a move of more than 1000 m triggers an update: a fix 800 m away changes nothing,
        // one 1200 m away replaces the stored location and the distances. The stored location
        // changes only here, so smaller moves add up against the last stored point until together
        // they pass 1000 m.
        if (distance[0] > 1f * 1000) { // 1.0 km
            viewModel.setCurrentLocation(location)
            var affiliates: ArrayList<Affiliate>? = viewModel.mapHelper.value

            // A missing list is treated as empty, so no distances are written.
            if (affiliates == null) {
                affiliates = arrayListOf()
            }

            if (affiliates.isNotEmpty()) {
                // A stored latitude of exactly 0.0 skips the distance pass.
                if (viewModel.getCurrentLocation().latitude == 0.0) {
                } else {
                    for (affiliate in affiliates) {
                        val lat =
                            affiliate.address?.gpsLatitude.asDouble() ?: 0.0
                        val lng =
                            affiliate.address?.gpsLongitude.asDouble() ?: 0.0
                        // An affiliate whose latitude resolves to 0.0, including through the null
                        // fallback, is skipped and keeps its previous distance. Longitude is not
                        // checked.
                        if (lat == 0.0) {
                            continue
                        }
                        val to = Location("").apply {
                            latitude = lat
                            longitude = lng
                        }
                        // This measures from the location just stored, which is the incoming fix,
                        // and the result is in meters.
                        val dist = viewModel.getCurrentLocation().distanceTo(to)
                        // The distance is written onto the affiliate object in place. mapHelper is
                        // not set again here.
                        affiliate.distance = dist
                    }
                }
            }
        }
    }

    override fun onProviderDisabled(provider: String) {
        Logger.instance.log("MapManager onProviderDisabled")
    }

    override fun onProviderEnabled(provider: String) {
        Logger.instance.log("MapManager onProviderEnabled")
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
        Logger.instance.log("MapManager onStatusChanged")
    }

    override fun onStart() {
        super.onStart()
        Logger.instance.log("MapManager onStart requestLocationUpdates")
        // Without fine-location permission, no updates are requested and the controller is not
        // called.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
            }
            // With enabledOnly true, getBestProvider may return null, and then the network
            // provider is used.
            val provider = locationManager.getBestProvider(criteria, true)
            // Fixes come at most every 400 ms and only after 1000 m of movement, the same distance
            // that onLocationChanged checks.
            locationManager.requestLocationUpdates(
                provider ?: LocationManager.NETWORK_PROVIDER,
                MINIMUM_UPDATE_TIME_MS,
                MINIMUM_UPDATE_DISTANCE_METERS,
                this
            )

            clusterControllerLazy.value.requestLocationPermission()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.instance.log("MapManager onStop removeUpdates")
        // Without this, fixes would keep arriving while stopped. onStart registers the listener
        // again.
        locationManager.removeUpdates(this)
    }

    companion object {
        const val MINIMUM_UPDATE_TIME_MS = 400L
        /**
         * This is the same 1000 m that onLocationChanged compares against.
         */
        const val MINIMUM_UPDATE_DISTANCE_METERS = 1f * 1000 // 1.0 km
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer runs only while the view lifecycle is active.
        viewModel.mapHelper.observe(viewLifecycleOwner, MapAffiliatesObserver())
        // ClickAction, built from this fragment and 28, handles the button's click.
        binding.actionButton.setOnClickListener(ClickAction(
            this,
            28
        ))
    }
}
