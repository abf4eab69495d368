package app.card

import android.app.Application
import app.ui2.BaseViewModel

/**
 * The new-card request sheet's view model. The sheet keeps only the user's choice itself, so it
 * holds nothing yet.
 */
class RequestNewCardViewModel(application: Application) : BaseViewModel(application)
