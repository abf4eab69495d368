package app.camera2

import android.hardware.camera2.CameraManager

/** Holds the camera availability callback that the posted priority change is passed to. */
class CameraHolder(val availabilityCallback: CameraManager.AvailabilityCallback)
