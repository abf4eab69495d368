package intents

import android.content.Intent
import android.net.Uri

/**
 * An ACTION_VIEW intent for this link (mailto:, market and web links), for the app that handles it.
 */
fun String.buildViewIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
