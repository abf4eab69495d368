package repository

/** The provider repository under the name the barcode info view model imports. */
typealias ProviderRepository = app.auth.flow.ProviderRepository
