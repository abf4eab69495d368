package app.cards.cache

import api.BackendApi

/**
 * A repository over the bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class FactoryRepository(val api: BackendApi)
