package app.history

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The history tabs' view model (its Koin definition builds it from the application alone).
 */
class HistoryTabsModel(application: Application) : BaseViewModel(application)
