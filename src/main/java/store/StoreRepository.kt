package store

import api.BackendApi

/**
 * The store repository over the bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class StoreRepository(val api: BackendApi)
