/*
 * Error consumer for the permission request; accept ignores the Throwable.
 */
package app.affiliates

import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(onError: Throwable) {
    }
}
