package app.ui.focus

import app.freemium.domain.FreemiumRepository
import app.freemium.domain.FullAccess
import access.LimitedAccess
import access.NoAccess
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
import billing.BillType
import connect.ConnectAccountController
import fakebills.ProfileDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import layer.StateLayer
import subscription.purchase.SubscriptionRepository
import ripple.DefaultTweenSpec
import ripple.RippleNode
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
     * Secondary constructors take the same three values in different argument orders and map them
     * onto the primary one.
     */
    constructor(source: Serializable?, target: FlowCollector<*>?, step: Int) : this(step, source, target)

    constructor(target: Any?, step: Int, source: Any?) : this(step, source, target)

    /**
     * The step picks both the behaviour and the runtime types of source, target and value; a
     * mismatch fails with a ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (step) {
            0 -> {
                // Forwards the validation result of each value, which is null when the binding is
                // disabled or no validator reports one.
                val binding = source as ValueBinding
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(binding.resolve(value))
            }
            1 -> {
                // Stores the value under this binding's index; a null value clears every entry
                // recorded for that index.
                val binding = source as ValueBinding
                (target as BindingRegistry).recordValue(binding.index, value)
            }
            2 -> {
                // Skips the first value, forwards all later ones.
                val ref = source as Ref.IntRef
                // The counter lives in the shared ref, so only the first value seen through that
                // ref is dropped.
                if (ref.element < 1) {
                    ref.element++
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            // Values are counts; zero or a negative count never emits START.
            3 -> emitStartIfNeeded((value as Number).toInt())
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Any?>
                val result = value as PagoResult<*>
                // Loading is reported as an error, so downstream only ever sees Success or Error.
                val mapped = when (result) {
                    is PagoResult.Error -> result
                    is PagoResult.Loading -> PagoResult.Error(PagoErrorResponse("Invalid state"))
                    is PagoResult.Success -> {
                        val repository = source as FreemiumRepository
                        val subscription = result.data as UserSubscription
                        val unlimited = repository.isUnlimited(subscription)
                        val unlimitedCheck = repository.isUnlimited(subscription)
                        var exhausted: Boolean? = null
                        if (unlimitedCheck != null) {
                            if (unlimitedCheck) {
                                exhausted = true
                            } else {
                                val remaining = subscription.remainingCount
                                if (remaining != null) {
                                    exhausted = remaining <= 0
                                }
                            }
                        }
                        // A PENDING subscription always keeps FullAccess; otherwise a disabled one
                        // gets NoAccess. For example, enabled, not unlimited, remainingCount 3 and
                        // usedCount 2 gives LimitedAccess(true).
                        var access: Any = FullAccess
                        if (subscription.status != SubscriptionStatus.PENDING) {
                            if (!subscription.enabled) {
                                access = NoAccess
                            } else if (unlimited != true && exhausted != true) {
                                // A null usedCount counts as zero, which gives
                                // LimitedAccess(false).
                                access = LimitedAccess((subscription.usedCount ?: 0) > 0)
                            }
                        }
                        PagoResult.Success(access)
                    }
                }
                collector.emit(mapped)
            }
            5 -> {
                val key = source as String
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(
                    (value as Map<String, Boolean>).getOrDefault(key, false),
                )
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Any?>
                var result = value as PagoResult<*>
                // Success is mapped to details using the repository settings; any other non-error
                // state becomes an Error with a default response.
                if (result is PagoResult.Success) {
                    val request = source as SubscriptionRepository
                    result = PagoResult.Success((result.data as UserSubscription).toDetails(request.settings))
                } else if (result !is PagoResult.Error) {
                    result = PagoResult.Error(PagoErrorResponse())
                }
                collector.emit(result)
            }
            7 -> {
                val dependencies = source as ProfileDependencies
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(
                    (value as List<AccountForFakeCellModel>).map { lightAccount ->
                        val loader = dependencies.repository.loader
                        val location = lightAccount.location
                        val account = lightAccount.account
                        val provider = lightAccount.provider
                        // The alias and icon fall back to the profile defaults when there is no
                        // location or it lacks them.
                        val alias = location?.alias ?: loader.profile().defaults().alias
                        val iconUrl = location?.icon?.url ?: loader.profile().defaults().iconUrl
                        // Placeholder id for the fake paid bill of this location or account.
                        val fakeId = (if (lightAccount.location != null) lightAccount.location!!.id
                        else lightAccount.account.id).toString() + "-fake-paid-bill"
                        // Placeholder bill: epoch date, zero amount and FINALIZED status.
                        BillListItem(
                            fakeId, provider.providerLogo, alias, iconUrl, Date(0L), false, 0.0, BillType.SINGLE, "",
                            false, false, location?.id, account.id, account.username, provider.uri, provider.name,
                            false, BillPaymentStatus.FINALIZED, provider.status,
                        )
                    },
                )
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                (source as MutableFloatState).floatValue = (value as BackEventCompat).progress
            }
            9 -> {
                val event = value as Interaction
                val processView = target as RippleNode
                // Presses go straight to the node once it is ready and are queued until then.
                if (event is PressInteraction) {
                    if (processView.isReady) {
                        processView.handlePress(event)
                    } else {
                        processView.pendingInteractions.add(event)
                    }
                } else {
                    val scope = source as CoroutineScope
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested so it gets drawn.
                    val runner = processView.stateLayer ?: StateLayer().also {
                        it.bounded = processView.bounded
                        it.rippleAlpha = processView.rippleAlpha
                        it.animatedAlpha = Animatable(0f)
                        it.interactions = ArrayList<Interaction>()
                        processView.invalidateDraw()
                        processView.stateLayer = it
                    }
                    @Suppress("UNCHECKED_CAST")
                    val list = runner.interactions as ArrayList<Interaction>
                    // The list holds active interactions; each end event removes its matching
                    // start, and other interaction types leave the state untouched.
                    when (event) {
                        is HoverInteraction.Enter -> list.add(event)
                        is HoverInteraction.Exit -> list.remove(event.enter)
                        is FocusInteraction.Focus -> list.add(event)
                        is FocusInteraction.Unfocus -> list.remove(event.focus)
                        is DragInteraction.Start -> list.add(event)
                        is DragInteraction.Stop -> list.remove(event.start)
                        is DragInteraction.Cancel -> list.remove(event.start)
                        else -> return
                    }
                    // The most recent active interaction decides the target alpha, and an empty
                    // list fades it to zero.
                    val newState = list.lastOrNull()
                    if (runner.currentInteraction != newState) {
                        if (newState != null) {
                            val geometry = runner.rippleAlpha()
                            val targetProgress = when (newState) {
                                is HoverInteraction.Enter -> geometry.hoveredAlpha
                                is FocusInteraction.Focus -> geometry.focusedAlpha
                                is DragInteraction.Start -> geometry.draggedAlpha
                                else -> 0f
                            }
                            // Focus and drag fade in over 45 ms linearly; hover uses the default
                            // tween.
                            val animationSpec: TweenSpec<Float> = when (newState) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { runner.animatedAlpha.animateTo(targetProgress, animationSpec) }
                        } else {
                            // The exit animation follows the interaction that is ending, so a drag
                            // fades out over 150 ms linearly.
                            val animationSpec: TweenSpec<Float> = when (runner.currentInteraction) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> DefaultTweenSpec
                                is DragInteraction.Start -> TweenSpec(durationMillis = 150, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { runner.animatedAlpha.animateTo(0f, animationSpec) }
                        }
                        // Storing the new state keeps repeated events for the same interaction
                        // from restarting the animation.
                        runner.currentInteraction = newState
                    }
                }
            }
            10 -> {
                val controller = target as ConnectAccountController
                val fieldKey = source as String
                val view = controller.views[fieldKey] as View?
                val message = value as String
                // Only PagoEditText shows the message; a missing key or any other view type is
                // ignored.
                when (view) {
                    is PagoEditText -> view.setHelperText(message)
                }
            }
            else -> {
                val field = source as EditText
                val text = value as String
                // Skips setText when the text already matches, which avoids moving the cursor and
                // firing text watchers again for the same text.
                if (field.text.toString() != text) {
                    field.setText(text)
                    // Puts the cursor after the new text.
                    field.setSelection(field.text.length)
                }
            }
        }
    }

    // Emits START once, the first time the count becomes positive.
    suspend fun emitStartIfNeeded(emitterId: Int) {
        // The boolean ref makes START go out at most once per ref, even if the count drops and
        // rises again.
        if (emitterId <= 0) return
        val marker = source as Ref.BooleanRef
        if (!marker.element) {
            marker.element = true
            @Suppress("UNCHECKED_CAST")
            (target as FlowCollector<Any?>).emit(SharingCommand.START)
        }
    }
}
