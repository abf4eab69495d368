package app.util6

import app.images.subscriptionImage

/** Builds the header image of a subscription plan from its key (the plan dialogs' name for it). */
object DateFormatter {

    fun format(subscriptionKey: String): String = subscriptionImage(subscriptionKey)
}
