package app.tutorial.permissions

import io.reactivex.rxjava3.functions.Consumer
import logintutorial.FirstLoginTutorialFragment
import tutorialsteps.TutorialStep

/**
 * The answer to one of the first-login tutorial's permission requests (ClickActionListener kind
 * 15, the notifications step): granted or not, the tutorial goes on past [step]. [kind] is kept as
 * the callers give it.
 */
class PermissionActionCallback(
    private val fragment: FirstLoginTutorialFragment,
    private val kind: Int,
    private val step: TutorialStep,
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        fragment.completeStep(step)
    }
}
