package app.tutorial

import android.app.Application
import app.ui2.BaseViewModel

/**
 * Adds no state or behavior beyond BaseViewModel.
 */
class TutorialViewModel(application: Application) : BaseViewModel(application){

}
