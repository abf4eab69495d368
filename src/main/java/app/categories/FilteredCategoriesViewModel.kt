package app.categories

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The filtered categories screen's view model (its Koin definition builds it from the application alone).
 */
class FilteredCategoriesViewModel(application: Application) : BaseViewModel(application)
