/*
 * Bundles five unrelated one-argument callbacks into one Function1. The constructor stores up to
 * four captured values and a kind, and invoke casts those values to the types its branch needs
 * before acting on the argument. Kinds 0 to 3 each pick a branch; any other value, including the 4
 * set by the secondary constructor, runs the partner-list branch. Every branch returns Unit except
 * 2 and 3, which return whatever their delegated call gives.
 */
package app.ui.callbacks

import android.app.Activity
import androidx.compose.animation.core.AnimationScope
import app.card.CardViewModel
import app.finance.Affiliate2
import app.finance.CardItem
import app.finance.OfferPartner
import app.pago.buffer.base.manager.BasicDalraLixManager
import app.pago.core.sdkApi.StartFlowAction
import app.pago.ui.components.PagoButton
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import g1.e0_2
import g1.e1_2
import g1.h0_2
import g1.l0_2
import h3.y1_2
import kotlin.jvm.internal.Ref
import n1.d0_2
import n1.n0_2
import app.util5.cf_2

/** Several small callbacks merged into one class; [kind] picks the body that [invoke] runs. */
class ActionDispatcher2(
    @JvmField val payload: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Reorders the arguments so imeiValue lands in payload, which the partner branch reads, and
     * fixes kind to 4.
     */
    constructor(viewModel: CardViewModel, cardItem: CardItem, destination: HashMap<*, *>, imeiValue: String) :
        this(imeiValue, viewModel, cardItem, destination, 4)

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            // Configures the PagoButton passed in: label, size, type and click action, then
            // enables it.
            0 -> {
                val label = payload as String
                val size = second as ButtonSize
                val type = third as ButtonType
                val onClick = fourth as Function0<*>
                val button = argument as PagoButton
                button.setText(label)
                button.setOnClickListener(ActionClickListener(1, onClick))
                button.setBtnSize(size)
                button.b(type)
                button.isEnabled = true
                cf_2.a(button)
                return Unit
            }
            1 -> {
                val offset = payload as Ref.FloatRef
                val scrolling = second as l0_2
                val scrollScope = third as e1_2
                val shouldStop = fourth as h0_2
                val scope = argument as AnimationScope<*, *>
                // Scrolls by the change in the animated value since the last frame. Example:
                // offset 10 and value 25 ask for 15; if 12 is consumed and e0_2.a(3) is false, the
                // animation is cancelled and offset stays 10; otherwise offset becomes 25.
                val scrollBy = (scope.value as Number).toFloat() - offset.element
                if (!e0_2.a(scrollBy)) {
                    val consumed = scrolling.c(scrollScope, scrollBy)
                    val leftForConsume = scrollBy - consumed
                    if (!e0_2.a(leftForConsume)) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    offset.element += scrollBy
                }
                // After each frame, shouldStop sees the updated offset and can end the animation
                // early.
                if (shouldStop.invoke(offset.element) as Boolean) {
                    scope.cancelAnimation()
                }
                return Unit
            }
            2 -> return BasicDalraLixManager.a(
                payload as sh.b,
                second as BasicDalraLixManager,
                third as Activity,
                fourth as StartFlowAction,
                argument as String
            )
            3 -> {
                val node = payload as d0_2
                val modifier = a9.n_2()
                modifier.b = second as n1.s_2
                modifier.c = third as y1_2
                modifier.d = fourth as n0_2
                modifier.a = true
                // The modifier is filled and flagged before it is attached, so the node never
                // holds a half-set one.
                node.c = modifier
                return e.a_2(node, 5)
            }
            else -> {
                val viewModel = second as CardViewModel
                val cardItem = third as CardItem
                val destination = fourth as HashMap<*, *>
                val imeiValue = payload as String
                val list = argument as List<*>?
                viewModel.requestState.k(ResourceWrapper.Companion.success(null))
                viewModel.partners.k(list?.map { element ->
                    val partner = element as Affiliate2
                    // A missing name becomes an empty string, while the other missing fields stay
                    // null.
                    val name = partner.name ?: ""
                    val cardId = cardItem.id
                    val details = partner.details
                    val address = partner.address
                    // Address parts are joined as street, city, county; a missing address gives
                    // null text.
                    val addressText = if (address != null) {
                        "${address.street}, ${address.city}, ${address.county}"
                    } else {
                        null
                    }
                    val phone = partner.phone
                    val hours = partner.hours
                    OfferPartner(name, cardId, imeiValue, addressText, details, phone, hours, partner)
                })
                // Called only after both the request state and the partner list have been set.
                viewModel.onPartnersReceived(cardItem, destination)
                return Unit
            }
        }
    }
}
