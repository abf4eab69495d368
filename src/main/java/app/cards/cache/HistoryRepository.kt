package app.cards.cache

import api.BackendApi

/**
 * The history repository over the basic-auth API (registered as a Koin singleton; nothing reads it yet).
 */
class HistoryRepository(val api: BackendApi) {
    /** The Koin definition passes a second argument, 0 (the default-arguments mask of the original constructor). */
    constructor(api: BackendApi, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(api)
}
