package app.cards.cache

import api.BackendApi

/**
 * A service over the bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class FactoryService(val api: BackendApi)
