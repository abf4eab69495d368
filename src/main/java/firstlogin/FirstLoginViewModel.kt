package firstlogin

import android.app.Application
import app.ui2.BaseViewModel
import app.util5.PreferenceStateUtils
import kotlin.reflect.KProperty

/**
 * The first-login tutorial's view model. It remembers (in the app preferences) that the user has
 * seen the tutorial; its Koin definition marks it seen as soon as the view model is made.
 */
class FirstLoginViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * The delegated properties, for writing them through their delegate: [0] is
         * userSeenFirstLoginTutorial.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(FirstLoginViewModel::userSeenFirstLoginTutorial)
    }

    var userSeenFirstLoginTutorial: Boolean? by PreferenceStateUtils.createPreference(application, false, "GALDENOR_USER_SEEN_FIRST_LOGIN_TUTORIAL")
}
