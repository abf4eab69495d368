package app.cards.cache

import api.BackendApi

/**
 * The impressions repository over the bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class ImpressionRepository(val api: BackendApi)
