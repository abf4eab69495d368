/*
 * Handles one value emitted to a collector, choosing by step number. Steps 4 and 6 map a
 * subscription PagoResult into an access level or into subscription details. Step 7 turns accounts
 * without bills into placeholder paid bill rows. Step 9 tracks interactions on a ripple node and
 * animates its state layer's alpha. Step 10 sets helper text on a form field. In steps 4, 6 and 7
 * the target is the downstream FlowCollector, and each call emits exactly one value to it.
 */
package app.ui.focus

/*
 * Not built: FlowStepCollector's steps 4 (subscription into freemium access), 6 (subscription
 * details from the repository settings), 7 (fake paid bills for accounts without bills), 9 (a
 * Compose ripple node's interaction state layer) and 10 (helper text on a connect-account form
 * field), which no caller in the build constructs (only steps 2 and 3 are built; step 10 only by
 * garlenix.EbBoltAction, which nothing uses and which names classes declared nowhere) and whose
 * targets and members are declared nowhere or are Compose-internal (FreemiumRepository.isUnlimited,
 * access.LimitedAccess/NoAccess, UserSubscription.remainingCount/usedCount/toDetails,
 * fakebills.ProfileDependencies, billing.BillType, ripple.RippleNode, layer.StateLayer,
 * ripple.DefaultTweenSpec, connect.ConnectAccountController), moved here verbatim from
 * FlowStepCollector.emit.
 */

import access.LimitedAccess
import access.NoAccess
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import app.freemium.domain.FreemiumRepository
import app.freemium.domain.FullAccess
import app.freemium.state.SubscriptionStatus
import app.freemium.state.UserSubscription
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
import kotlinx.coroutines.launch
import layer.StateLayer
import ripple.DefaultTweenSpec
import ripple.RippleNode
import subscription.purchase.SubscriptionRepository
import java.util.Date

            /**
             * Downstream only ever sees Success or Error here. An Error passes through unchanged,
             * and Loading becomes an Error with the message "Invalid state".
             */
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Any?>
                val result = value as PagoResult<*>
                val mapped = when (result) {
                    is PagoResult.Error -> result
                    is PagoResult.Loading -> PagoResult.Error(PagoErrorResponse("Invalid state"))
                    is PagoResult.Success -> {
                        val repository = source as FreemiumRepository
                        val subscription = result.data as UserSubscription
                        val unlimited = repository.isUnlimited(subscription)
                        val unlimitedCheck = repository.isUnlimited(subscription)
                        var exhausted: Boolean? = null
                        // exhausted stays null when isUnlimited returns null or when
                        // remainingCount is null. Otherwise a remaining count of zero or less
                        // gives true, and remaining 3 gives false.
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
                        // Access starts as FullAccess and stays so for a PENDING subscription.
                        // Otherwise a disabled subscription gets NoAccess. An enabled one gets
                        // LimitedAccess unless unlimited or exhausted is true; null counts as not
                        // true. Example: enabled, not pending, isUnlimited false, remaining 3 and
                        // usedCount 2 give LimitedAccess(true). A null usedCount counts as 0 and
                        // gives LimitedAccess(false).
                        var access: Any = FullAccess
                        if (subscription.status != SubscriptionStatus.PENDING) {
                            if (!subscription.enabled) {
                                access = NoAccess
                            } else if (unlimited != true && exhausted != true) {
                                access = LimitedAccess((subscription.usedCount ?: 0) > 0)
                            }
                        }
                        PagoResult.Success(access)
                    }
                }
                collector.emit(mapped)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<Any?>
                // Success data becomes details built with the repository's settings. An Error
                // passes unchanged. Any other result, such as Loading, becomes an Error with a
                // default PagoErrorResponse.
                var result = value as PagoResult<*>
                if (result is PagoResult.Success) {
                    val request = source as SubscriptionRepository
                    result = PagoResult.Success((result.data as UserSubscription).toDetails(request.settings))
                } else if (result !is PagoResult.Error) {
                    result = PagoResult.Error(PagoErrorResponse())
                }
                collector.emit(result)
            }
            /**
             * The whole list is mapped and emitted as one list, so an empty input emits an empty
             * list.
             */
            7 -> {
                val dependencies = source as ProfileDependencies
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(
                    (value as List<AccountForFakeCellModel>).map { lightAccount ->
                        val loader = dependencies.repository.loader
                        // Alias and icon URL come from the location when it has them, and
                        // otherwise from the profile defaults of the repository loader. An account
                        // with no location therefore always uses the defaults.
                        val location = lightAccount.location
                        val account = lightAccount.account
                        val provider = lightAccount.provider
                        val alias = location?.alias ?: loader.profile().defaults().alias
                        val iconUrl = location?.icon?.url ?: loader.profile().defaults().iconUrl
                        // Placeholder id for the fake paid bill of this location or account.
                        val fakeId = (if (lightAccount.location != null) lightAccount.location!!.id
                        else lightAccount.account.id).toString() + "-fake-paid-bill"
                        // Example id: location id 42 gives "42-fake-paid-bill"; without a
                        // location, account id 7 gives "7-fake-paid-bill". The other fixed values
                        // include Date(0L), 0.0, BillType.SINGLE, an empty string and
                        // BillPaymentStatus.FINALIZED.
                        BillListItem(
                            fakeId, provider.providerLogo, alias, iconUrl, Date(0L), false, 0.0, BillType.SINGLE, "",
                            false, false, location?.id, account.id, account.username, provider.uri, provider.name,
                            false, BillPaymentStatus.FINALIZED, provider.status,
                        )
                    },
                )
            }
            9 -> {
                val event = value as Interaction
                val processView = target as RippleNode
                // Press interactions never reach the state layer. They are handled at once when
                // the node is ready, and otherwise queued in pendingInteractions.
                if (event is PressInteraction) {
                    if (processView.isReady) {
                        processView.handlePress(event)
                    } else {
                        processView.pendingInteractions.add(event)
                    }
                } else {
                    val scope = source as CoroutineScope
                    // The state layer is created on the first non-press interaction. It copies
                    // bounded and rippleAlpha from the node, starts its alpha at 0f and
                    // invalidates draw; later interactions reuse it.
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
                    // Start events are added, and end events remove the start they pair with, so
                    // an Exit with no recorded Enter changes nothing. Any other interaction
                    // returns without touching the animation.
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
                    // The latest remaining interaction wins. Example: hover then focus gives
                    // [Enter, Focus], so alpha animates to focusedAlpha over 45 ms linear. A later
                    // Unfocus leaves [Enter], and alpha animates to hoveredAlpha with
                    // DefaultTweenSpec.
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
                            val animationSpec: TweenSpec<Float> = when (newState) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { runner.animatedAlpha.animateTo(targetProgress, animationSpec) }
                        } else {
                            // With no interaction left, the alpha fades to 0f. The fade takes 150
                            // ms linear only when the interaction being left was a drag.
                            val animationSpec: TweenSpec<Float> = when (runner.currentInteraction) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> DefaultTweenSpec
                                is DragInteraction.Start -> TweenSpec(durationMillis = 150, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch { runner.animatedAlpha.animateTo(0f, animationSpec) }
                        }
                        // Recording the state means an event that leaves the same last interaction
                        // launches no new animation.
                        runner.currentInteraction = newState
                    }
                }
            }
            10 -> {
                val controller = target as ConnectAccountController
                val fieldKey = source as String
                val view = controller.views[fieldKey] as View?
                val message = value as String
                // A null view, or one that is not a PagoEditText, is ignored without error.
                when (view) {
                    is PagoEditText -> view.setHelperText(message)
                }
            }
