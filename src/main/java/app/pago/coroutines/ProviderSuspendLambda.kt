/*
 * A suspend function object whose work depends on kind. Kind 0 resolves an account action through
 * the bill list view model, then either navigates to account sync or emits an Auth0 web view
 * event. Kind 1 waits for any pending press job to be cancelled and then emits a press and release
 * pair. Kind 2 animates from zero to a mapped span. Every other kind looks up the provider and, in
 * the same way as kind 0, chooses between Auth0 and sync. The constructors fix kind as 0 for the
 * list view model and 3 for BillsViewModel, and the generic one takes the caller's kind with a
 * null receiver.
 */
package app.pago.coroutines

import androidx.compose.animation.core.animate
import app.pago.bills.PagoAuth0WebView
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.bills.viewmodel.BillsViewModel
import interaction.InteractionEmitter
import interaction.PressEvent
import interaction.ReleaseEvent
import kotlinx.coroutines.cancelAndJoin
import mainlist.MainListAction
import motion.AxisMapper
import motion.MotionScope
import motion.MotionStep
import viewmodel.ActivityViewModel
import sync.ActionToSyncAccount
import ui.PressHandler

// Each kind runs its own suspend block; kind 2 receives its motion scope as the invoke argument.
class ProviderSuspendLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val firstArg: Any?,
    private val delayMillis: Long,
    private val secondArg: Any?
) : suspend (Any?) -> Unit {

    constructor(viewModel: BillListViewModel, firstArg: String, secondArg: String, delayMillis: Long) :
        this(0, viewModel, firstArg, delayMillis, secondArg)

    constructor(firstArg: Any?, delayMillis: Long, secondArg: Any?, kind: Int) :
        this(kind, null, firstArg, delayMillis, secondArg)

    constructor(viewModel: BillsViewModel, firstArg: String, delayMillis: Long, secondArg: String) :
        this(3, viewModel, firstArg, delayMillis, secondArg)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val viewModel = receiver as BillListViewModel

                // The resolver receives both strings and the long, and the type of action it
                // returns decides which path is taken.
                val action = viewModel.accountActionResolver.resolve(
                    firstArg as String,
                    secondArg as String,
                    delayMillis
                )

                when (action) {

                    is MainListAction.NavigateToSync -> {
                        val c = viewModel.navigator
                        // Sync navigation carries the account id and its prefill strategy.
                        val contextProvider = ContextProvider(
                            action.accountId,
                            action.prefillStrategy
                        )
                        ActivityViewModel.navigate(c, contextProvider)
                    }

                    is MainListAction.NavigateToAuth0 -> {
                        val y = viewModel.auth0Events
                        // Here the account id, account code, provider id, logo and name come from
                        // the resolved action.
                        val pagoAuth0Account = PagoAuth0Account(
                            action.accountId,
                            action.accountCode,
                            action.providerId,
                            action.providerLogo,
                            action.providerName
                        )
                        val event = PagoAuth0WebView(pagoAuth0Account)
                        y.j(event)
                    }

                    else -> throw NoWhenBranchMatchedException()

                }
            }
            1 -> {
                val source = secondArg as InteractionEmitter

                val pendingJob = (firstArg as PressHandler).pendingJob
                // cancelAndJoin suspends until the previous job has actually finished, so the new
                // press is never emitted while an earlier one is still running.
                if (pendingJob != null) {
                    pendingJob.cancelAndJoin()
                }

                // delayMillis is passed into the press event, and the release event references
                // that same press, so the emitted pair belongs together.
                val press = PressEvent(delayMillis)
                val release = ReleaseEvent(press)
                source.emit(press)
                source.emit(release)
            }

            2 -> {
                val axisMapper = firstArg as AxisMapper
                // The long is converted to an axis value that serves as the animation's target.
                // The step block receives each animated value within the motion scope passed to
                // invoke.
                val span = axisMapper.toAxisValue(delayMillis)
                val step = MotionStep(secondArg as kotlin.jvm.internal.w_2, axisMapper, scope as MotionScope, 1)
                animate(0.0f, span, block = step)
            }
            else -> {
                val viewModel = receiver as BillsViewModel

                val providerModel =
                    viewModel.providerRepository.getProvider(firstArg as String)
                // Auth0 providers open the web view. Here the long field is passed in the argument
                // position that kind 0 fills with the account id, secondArg in the account-code
                // position, and firstArg as the provider id.
                if (providerModel.isAuth0()) {
                    val events = viewModel.auth0Events
                    val pagoAuth0Account = PagoAuth0Account(
                        delayMillis,
                        secondArg as String,
                        firstArg,
                        providerModel.providerLogo,
                        providerModel.name
                    )
                    val event = PagoAuth0WebView(pagoAuth0Account)
                    events.j(event)
                } else {
                    // Non-Auth0 providers go to sync, and the resolver's pair supplies both
                    // arguments of ActionToSyncAccount.
                    val navigate = viewModel.prefillResolver.resolve(
                        firstArg,
                        secondArg as String,
                        delayMillis
                    )
                    val action = ActionToSyncAccount(
                        navigate.first,
                        navigate.second
                    )
                    val c5 = viewModel.navigator

                    ActivityViewModel.navigate(c5, action)
                }
            }
        }

    }


}
