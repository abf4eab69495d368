/*
 * Adds nothing to BaseViewModel; it only passes the Application through.
 */
package app.startup2

import android.app.Application
import app.ui2.BaseViewModel

class AppStartup(app: Application) : BaseViewModel(app) {

}
