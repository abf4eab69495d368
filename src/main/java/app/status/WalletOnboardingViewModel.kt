/*
 * BaseViewModel subclass that adds nothing beyond its Application constructor.
 */
package app.status

import android.app.Application
import app.ui2.BaseViewModel

class WalletOnboardingViewModel(app: Application) : BaseViewModel(app) {
}
