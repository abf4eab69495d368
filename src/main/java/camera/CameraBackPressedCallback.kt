package camera

import androidx.activity.OnBackPressedCallback

/** While enabled (a scan result is being handled), back presses on the camera screen are ignored. */
class CameraBackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
