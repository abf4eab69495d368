package data.profile

/**
 * The bills database's own queries (clearing the account, bill, location and provider tables,
 * reading providers, categories, top providers and the bill-static icons) are kinds 2 to 16 of the
 * app's merged query function; the DAOs and repositories name it by this name.
 */
typealias PagoDbQuery = app.pago.di2.ProviderDatabaseQuery
