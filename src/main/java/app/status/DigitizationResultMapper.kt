/*
 * Maps a pair of digitized and not-digitized card lists to a result image (kind 0) or a result
 * message (any other kind), using the application held by ApplicationHolder.
 */
package app.status

import app.dispatch3.CallbackFactory
import app.host.ApplicationHolder
import logging.AppLogger
import com.upromania.galdenor.R

class DigitizationResultMapper(applicationHolder: ApplicationHolder, private val kind: Int): (Any?) -> Any? {
    private val owner: ApplicationHolder = applicationHolder
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The argument must be a Pair whose first element is a List; an empty list selects
                // the first drawable, any other list the second.
                val (first, second) = p1 as Pair<*, *>
                AppLogger.log("resultType for image $first $second")
                // Drawable resource ids for the result tile
                return owner.application.getDrawable(if ((first as List<*>).isEmpty()) 2131231319 else 2131231320)
            }
            else -> {
                val context = owner.application
                val tokensState = p1 as Pair<*, *>
                // First holds the digitized cards and second the rest. Both lists non-empty gives
                // the incomplete plural, and a non-empty digitized list alone gives the complete
                // plural. A null or empty digitized list gives the failed text whatever second
                // holds. For example, 2 digitized and 1 not gives the incomplete text with
                // quantity 2.
                val notDigitized = tokensState.second as List<*>?
                val digitized = tokensState.first as List<*>?
                val message = if (digitized != null && !digitized.isEmpty()) {
                    if (notDigitized != null && !notDigitized.isEmpty()) {
                        // Each list is joined with Kotlin's default ", " separator, and each
                        // element is formatted by its CallbackFactory.
                        context.getResources().getQuantityString(
                            R.plurals.wallet_digitization_incomplete,
                            digitized.size,
                            digitized.joinToString(transform=CallbackFactory(4)),
                            notDigitized.joinToString(transform=CallbackFactory(5))
                        )
                    } else {
                        context.getResources().getQuantityString(
                            R.plurals.wallet_digitization_complete,
                            digitized.size
                        )
                    }
                } else {
                    context.getResources().getString(R.string.wallet_digitization_failed)
                }
                return message
            }
        }
    }

}
