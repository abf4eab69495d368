/*
 * Holds an invoice's client code and amount; the secondary constructor copies both from a
 * ProviderInvoiceDetailsDto.
 */
package billdetails

import app.pago.bills.data.dto.ProviderInvoiceDetailsDto

data class ProviderInfoDetail(
    val clientCode: String?,
    val amount: Double
){

    constructor(providerInfoDetailsDto : ProviderInvoiceDetailsDto) : this(
        providerInfoDetailsDto.clientCode,
        providerInfoDetailsDto.amount
    )
}
