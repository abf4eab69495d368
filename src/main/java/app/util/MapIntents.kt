package app.util

import android.content.Intent
import android.net.Uri

/** Intents that hand a location to a maps app. */
object MapIntents {

    /** Turn-by-turn navigation to the given coordinates, as a maps app handles it. */
    fun navigation(latitude: String, longitude: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
}
