package barcode

/*
 * Not built: ViewModelInitializer's kind 8, which no caller constructs (the signing screen takes
 * its view model through Koin's viewModel delegate), moved here verbatim from
 * ViewModelInitializer.invoke. Its PaymentSigningViewModel is declared nowhere (the screen's own
 * SigningTemplateViewModel neither) and registered in no Koin module. resolveViewModel,
 * getKoinScope and the producer's fragment are ViewModelInitializer's file-private helpers.
 */

import app.pago.payment.ui.signing.PagoPaymentSigningFragment
import signing.PaymentSigningViewModel
import payment.list.SigningFragmentProvider
import app.coroutines.DispatchingAction

class ViewModelInitializerUnusedKinds(val switcher: Any?, val dependencySet: Any?, val key: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            8 -> {
                val fragment = switcher as PagoPaymentSigningFragment
                val producer = dependencySet as SigningFragmentProvider
                val parameters = key as DispatchingAction
                resolveViewModel(
                    PaymentSigningViewModel::class,
                    producer.fragment.viewModelStore,
                    extras = fragment.defaultViewModelCreationExtras,
                    qualifier = null,
                    scope = fragment.getKoinScope(),
                    parameters = parameters
                )
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
