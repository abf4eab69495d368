package app.util5

import androidx.compose.runtime.Composer
import viewmodel.ActivityViewModel

/** The "how is my payment kept safe" screen, composed in the caller's composer. */
object PaymentSecurityUtils {
    fun content(activityViewModel: ActivityViewModel, composer: Composer, changed: Int) =
        runComposable(composer, changed) { renderFindOutHowScreen(activityViewModel) }
}
