/*
 * A view model created from the Application that adds no members to BaseViewModel.
 */
package app

import android.app.Application
import app.ui2.BaseViewModel

class ApplicationComponent(app: Application) : BaseViewModel(app)
