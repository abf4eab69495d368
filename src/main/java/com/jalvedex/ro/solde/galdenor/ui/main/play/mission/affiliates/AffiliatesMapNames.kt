package com.jalvedex.ro.solde.galdenor.ui.main.play.mission.affiliates

import android.location.Location
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import app.map.MapViewModel
import app.ui.binding.FabDetailsBinding

// The affiliate card's views by the screen's names (FabDetailsBinding: the card and its directions
// button).
internal val ViewDataBinding.cardView: CardView get() = (this as FabDetailsBinding).icon
internal val ViewDataBinding.actionButton: AppCompatButton get() = (this as FabDetailsBinding).btnAction

// The map's stored location, Java-style.
internal fun MapViewModel.getCurrentLocation(): Location = currentLocation
internal fun MapViewModel.setCurrentLocation(location: Location) {
    currentLocation = location
}
