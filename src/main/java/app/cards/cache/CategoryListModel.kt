package app.cards.cache

import api.BackendApi

/**
 * The category list source over the bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class CategoryListModel(val api: BackendApi)
