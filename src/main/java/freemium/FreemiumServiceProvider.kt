/*
 * Function object that resolves LocalizedResources from the Koin container in KoinBootstrap each
 * time it is invoked.
 */
package freemium

import app.pago.di3.KoinBootstrap
import app.pago.locale.LocalizedResources

class FreemiumServiceProvider : () -> LocalizedResources {
    override fun invoke(): LocalizedResources = KoinBootstrap.instance.koin.get()
}
