/*
 * Gives the provider's logo URL, or an empty string when it is null.
 */
package app.bills.flow

import app.pago.bills.domain.models.provider.FullProviderModel

object ProviderLogos {
    fun getSafeLogoUrl(fullProviderModel: FullProviderModel): String = fullProviderModel.logoUrl.takeIf { !it.isNullOrEmpty() } ?: ""
}
