/*
 * One flow collector whose emit does a different job for each step number. It maps values through
 * a ValueBinding, records them in a BindingRegistry, skips a first emission, emits a single START
 * command, looks up a boolean by key, tracks back-gesture progress, or mirrors text into an
 * EditText. What source and target must hold depends on the step, and a wrong type fails at the
 * cast.
 */
package app.ui.focus

import app.freemium.domain.FreemiumRepository
import app.freemium.domain.FullAccess
import android.view.View
import android.widget.EditText
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.bills.domain.models.bills.list.AccountForFakeCellModel
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import app.pago.ui.components.PagoEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import subscription.purchase.SubscriptionRepository
import app.freemium.state.SubscriptionStatus
import app.freemium.state.UserSubscription
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.Ref

// Collector whose behaviour is selected by [step]; [source] and [target] depend on the step.
class FlowStepCollector private constructor(
    val step: Int,
    val source: Any?,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * The secondary constructors only reorder arguments into (step, source, target).
     */
    constructor(source: Serializable?, target: FlowCollector<*>?, step: Int) : this(step, source, target)

    constructor(target: Any?, step: Int, source: Any?) : this(step, source, target)

    override suspend fun emit(value: Any?) {
        when (step) {
            0 -> {
                // Forwards the resolved result, which is null when the binding is disabled or no
                // validator reports one.
                val binding = source as ValueBinding
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(binding.resolve(value))
            }
            1 -> {
                // The value is stored under the binding's index, and a null value removes that
                // index's entries.
                val binding = source as ValueBinding
                (target as BindingRegistry).recordValue(binding.index, value)
            }
            2 -> {
                // Skips the first value, forwards all later ones.
                val ref = source as Ref.IntRef
                // The counter lives in the shared IntRef, so after the first value it stays at 1
                // and every later value passes through.
                if (ref.element < 1) {
                    ref.element++
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> emitStartIfNeeded((value as Number).toInt())
            // A key missing from the map is sent downstream as false.
            5 -> {
                val key = source as String
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(
                    (value as Map<String, Boolean>).getOrDefault(key, false),
                )
            }
            // Raises the flag and copies the gesture progress into the float state on each back
            // event.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                (source as MutableFloatState).floatValue = (value as BackEventCompat).progress
            }
            else -> {
                // Steps 4, 6, 7 and any step not listed above land here and expect an EditText
                // source and a String value.
                val field = source as EditText
                val text = value as String
                // Text is written only when it differs, so an equal value leaves the field and its
                // cursor untouched. After a write the cursor goes to the end of the new text.
                if (field.text.toString() != text) {
                    field.setText(text)
                    field.setSelection(field.text.length)
                }
            }
        }
    }

    // Emits START once, the first time the count becomes positive.
    suspend fun emitStartIfNeeded(emitterId: Int) {
        // Zero or negative values return before touching the marker, so they never reset it, and
        // START goes out at most once for each BooleanRef.
        if (emitterId <= 0) return
        val marker = source as Ref.BooleanRef
        if (!marker.element) {
            marker.element = true
            @Suppress("UNCHECKED_CAST")
            (target as FlowCollector<Any?>).emit(SharingCommand.START)
        }
    }
}
