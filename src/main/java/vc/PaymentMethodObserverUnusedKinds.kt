package vc

/*
 * Not built: PaymentMethodObserver's modes 1 to 4, moved here verbatim from PaymentMethodObserver.
 * They collect a repository of another version of the screen (a payment's loading state, payment
 * methods, cards and payment request: loadingStateFlow, paymentMethodsFlow, cardsFlow,
 * paymentRequestFlow), which the built MethodRequest does not have; nothing launches them. The
 * built modes (0 the rows, 5 the events, 6 the events while the view is started) stay in
 * PaymentMethodObserver.
 */

internal suspend fun PaymentMethodObserver.unusedModes(fragment: app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment, mode: Int) {
        when (mode) {
            1 -> fragment.getViewModel8().repository.loadingStateFlow.collect(PaymentMethodCollector(fragment, 1))

            2 -> fragment.getViewModel8().repository.paymentMethodsFlow.collect(PaymentMethodCollector(fragment, 2))

            3 -> fragment.getViewModel8().repository.cardsFlow.collect(PaymentMethodCollector(fragment, 3))

            4 -> fragment.getViewModel8().repository.paymentRequestFlow.collect(PaymentMethodCollector(fragment, 4))
        }
}
