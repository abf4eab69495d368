/*
 * Adds freemium payment reporting to the purchase repository. notifyPayment finds the plan in the
 * first successful subscription list and classifies the change as new, upgrade, downgrade or
 * cancellation. When the freemium listener is set, it sends one payment to the bills listener,
 * then waits for the first progress result. loadSubscriptions reports the current plan as
 * cancelled before starting cancellation, and buySubscription wraps the purchase flow so its
 * successes are reported through SubscriptionCollector.
 */
package app.freemium.subscription

import app.errors.AppException
import app.freemium.state.SubscriptionPeriod
import app.freemium.state.UserSubscription
import app.images.subscriptionImage
import app.pago.bills.PagoBillsManager
import app.pago.bills.sdkApi.models.payment.freemium.toEventType
import app.pago.bills.sdkApi.models.payment.freemium.toPagoSubscriptionOPPayment
import app.pago.core.sdkApi.PagoResult
import app.pago.freemium.PagoFreemiumConfigurator
import app.pago.freemium.PagoFreemiumManager
import app.pago.freemium.data.api.dto.BuySubscriptionDto
import app.subscription.State
import app.subscription.SubscriptionModel
import app.ui.ThemeProvider
import app.ui.horizontalAlignment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import results.OperationResult
import subscription.purchase.SubscriptionRepository as PurchaseSubscriptionRepository
import api2.SubscriptionApi

class SubscriptionRepository(
    private val repository: PurchaseSubscriptionRepository,
    private val operationType: SubscriptionApi,
    paymentHandler: SubscriptionPaymentHandler,
    private val operationProgressNotifier: OperationProgressNotifier,
) {

      @Suppress("UNCHECKED_CAST")
      suspend fun notifyPayment(
        oldPayment: UserSubscription?,
        selected: UserSubscription,
        isCancelled: Boolean
    ): OperationResult? {
        // Suspends until the repository emits a Success, skipping earlier loading or error
        // results; the cast assumes the data is a List<SubscriptionModel>.
        val result = repository.observeSubscription(true)
            .first { it is PagoResult.Success<*> } as PagoResult.Success<List<SubscriptionModel>>
        val subscriptions = result.data
        // The old plan's id is used when there is one, otherwise the selected plan's; an id
        // missing from the list returns null and reports nothing.
        val key = oldPayment?.subscriptionId ?: selected.subscriptionId
        val subscriptionModel = subscriptions.firstOrNull { it.subscriptionId == key }
        if (subscriptionModel == null) return null

        val pagoListener = (PagoFreemiumManager.basicDalraLixManager.configurator as PagoFreemiumConfigurator)
            .pagoFreemiumPaymentEntitySelectedListener
        if (pagoListener != null) {
            val subscriptionDetails =
                (oldPayment ?: selected).toSubscriptionDetails(subscriptions)
            val displayName = subscriptionImage(subscriptionModel.subscriptionKey)

            val changeType = if (!isCancelled) {
                // A change that isn't a cancellation needs the previous plan: requireNotNull
                // throws IllegalArgumentException when oldPayment is null, and either plan missing
                // from the list raises AppException.
                requireNotNull(oldPayment)
                val oldPlanId = oldPayment.subscriptionId
                val newPlanModel = subscriptions.firstOrNull {
                    it.subscriptionId == selected.subscriptionId
                } ?: throw AppException("Invalid subscription", null)
                val oldPlanModel = subscriptions.firstOrNull {
                    it.subscriptionId == oldPlanId
                } ?: throw AppException("Invalid subscription", null)

                // Worked case: moving from a plan at 10 a month to a different one at 5 gives
                // UPGRADE by the price rule; keeping the same id but going from YEARLY to MONTHLY
                // also gives UPGRADE; a free selection is NEW whatever the prices.
                when {
                    selected.isFree -> State.NEW
                    selected.subscriptionId != oldPlanId && newPlanModel.monthlyPrice < oldPlanModel.monthlyPrice ->
                        State.UPGRADE
                    selected.period == SubscriptionPeriod.MONTHLY &&
                        oldPayment.period == SubscriptionPeriod.YEARLY ->
                        State.UPGRADE
                    else -> State.DOWNGRADE
                }
            } else {
                State.CANCELLED
            }



            // The bills listener is optional; when it is null no payment is sent, but the method
            // still waits on the progress notifier below.
            PagoBillsManager.pagoBillsConfigurator.pagoOPPaymentEntitySelectedListener?.pay(
                listOf(
                    subscriptionDetails.toPagoSubscriptionOPPayment(
                        subscriptionModel,
                        displayName,
                        changeType.toEventType()
                    )
                )
            )
        }



        return operationProgressNotifier.results.first()
    }

    /** Forgets the cached subscription state (the freemium SDK's storage is being cleared). */
    fun clearRepo() {
        repository.clear()
    }

    suspend fun loadSubscriptions(): Flow<PagoResult<*>> {
        // the alignment value does not change anything here
        val alignment = horizontalAlignment(ThemeProvider)
        if (alignment == "left") {

        } else if (alignment == "center") {

        }

        if (ThemeProvider.pagoGatekeeper.requireFreemiumAuthorization
            && (PagoFreemiumManager.basicDalraLixManager.configurator as PagoFreemiumConfigurator)
                .pagoFreemiumPaymentEntitySelectedListener != null) {
            val current = repository.observeUserSubscription(false).first()
            // With no successful current subscription an empty flow is returned and the cancel
            // request is never made.
            val data = (current as? PagoResult.Success<*>)?.data as UserSubscription?
                ?: return flowOf()
            // A null old payment with isCancelled true reports the current plan as State.CANCELLED
            // before the cancel flow is returned.
            notifyPayment(null, data, true)
        }
        return repository.cancelSubscription()
    }

    suspend fun buySubscription(buySubscriptionDto: BuySubscriptionDto, autoRenew: Boolean): Flow<PagoResult<*>> {
        val current = repository.observeUserSubscription(false).first()
        val data = (current as? PagoResult.Success<*>)?.data as UserSubscription?
        if (data != null) {
            val purchase = repository.buySubscription(buySubscriptionDto, autoRenew)
            // reports each successful result to the payment listener before passing it on
            return object : Flow<PagoResult<*>> {
                override suspend fun collect(collector: FlowCollector<PagoResult<*>>) {
                    // Each collection wraps its collector in a new SubscriptionCollector, which
                    // reports successes against the subscription read when buySubscription was
                    // called.
                    purchase.collect(SubscriptionCollector(collector, this@SubscriptionRepository, data))
                }
            }
        }
        // Without a current subscription the purchase is never started and collectors get an empty
        // flow.
        return flowOf()
    }
}
