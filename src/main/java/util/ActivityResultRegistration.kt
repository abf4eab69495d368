package util

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import androidx.fragment.app.Fragment
import extensions.registerResultLauncher

/** Registers a screen's launcher for other activities (the Auth0 sign-in pages). */
object ActivityResultRegistration {
    fun register(fragment: Fragment): ActivityResultLauncher<Intent> = registerResultLauncher(fragment)
}
