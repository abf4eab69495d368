package app.cards.cache

import androidx.lifecycle.ViewModel
import api.BackendApi

/**
 * The category list source over the bearer API (registered as a Koin singleton): the view model of the
 * categories row (UpPlayCategoriesView, a BaseFrameLayout, resolves its view model through Koin).
 */
class CategoryListModel(val api: BackendApi) : ViewModel()
