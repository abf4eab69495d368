/*
 * Binds BaseViewModel to an Application and adds no members.
 */
package app.viewmodel

import android.app.Application
import app.ui2.BaseViewModel

class AppViewModel(app: Application) : BaseViewModel(app)
