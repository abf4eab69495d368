/*
 * Picks a result by id. Ids 1 and 2 return Unit, and any id not listed returns the Choreographer
 * of the calling thread.
 */
package df

import android.view.Choreographer
import app.freemium.subscription.SubscriptionFlowStarter
import app.pago.di3.KoinBootstrap

class PagoSuspendLambda(
  private val id: Int
) {
  operator fun invoke(): Any? = when (id) {
    0 -> {
      KoinBootstrap.instance.koin.get<SubscriptionFlowStarter>()
      throw NoWhenBranchMatchedException()
    }
    1 -> Unit
    2 -> Unit
    else -> Choreographer.getInstance()
  }
}
