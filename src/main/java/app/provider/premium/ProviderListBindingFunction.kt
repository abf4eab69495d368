/*
 * Exposes the generated binding's bind method as a shared function value.
 */
package app.provider.premium

import app.ui.bindings2.FragmentPagoProviderListBinding

class ProviderListBindingFunction {
    companion object {
        val BIND_FUNCTION = FragmentPagoProviderListBinding::bind
    }
}
