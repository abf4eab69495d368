package app.tutorial

import android.app.Application
import app.ui2.BaseViewModel
import app.util5.PreferenceStateUtils
import kotlin.reflect.KProperty

/**
 * Adds no state or behavior beyond BaseViewModel.
 */
class TutorialViewModel(application: Application) : BaseViewModel(application){

    companion object {
        /**
         * The delegated properties, for writing them through their delegate (the Koin definition
         * marks the first-open tutorial seen): [0] is userSeenFirstOpenTutorial.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TutorialViewModel::userSeenFirstOpenTutorial)
    }

    var userSeenFirstOpenTutorial: Boolean? by PreferenceStateUtils.createPreference(application, false, "GALDENOR_USER_SEEN_FIRST_OPEN_TUTORIAL")
}
