package app.pago.bills.domain.models.provider.list

/**
 * A row of the provider list (a category header or a provider), kept in display order.
 */
interface BaseProviderListItem {
    var order: Int
}
