package app.selection

import android.content.Intent
import android.net.Uri

/** Opens a cashback shop's page in the browser (the offer's linked cashback address). */
fun OfferDetailsFragment.openLink(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}
