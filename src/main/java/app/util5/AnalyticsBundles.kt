/*
 * Turns item details into an analytics Bundle with a fixed currency code, and reports whether a
 * channel still accepts sends.
 */
package app.util5

import android.os.Bundle
import analytics.tracking.ItemDetails

fun isValidState(channel: kotlinx.coroutines.channels.SendChannel<*>): Boolean = !channel.isClosedForSend

fun ItemDetails.toAnalyticsBundle(): Bundle = Bundle().apply {
	putString("item_id", itemId)
	putString("item_name", title)
	putDouble("price", price)
	putString("currency", "RON")
	putString("content_type", type)
}
