package dialogs

import app.result2.SavingsResultsFragment

/**
 * Runs when an error dialog is closed; [kind] picks what the screen in [target] does then.
 */
class ErrorDialogAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> {
                // The results could not be loaded: the simulator goes back to the step before.
                (target as SavingsResultsFragment).activity?.onBackPressed()
            }
        }
    }
}
