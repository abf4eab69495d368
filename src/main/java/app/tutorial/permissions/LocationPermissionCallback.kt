package app.tutorial.permissions

import io.reactivex.rxjava3.functions.Consumer
import logintutorial.FirstLoginTutorialFragment
import tutorialsteps.TutorialStep

/**
 * The answer to the first-login tutorial's location permission request (ClickActionListener kind
 * 15): granted or not, the tutorial goes on past [step]. [background] tells whether background
 * location was part of the request.
 */
class LocationPermissionCallback(
    private val fragment: FirstLoginTutorialFragment,
    private val step: TutorialStep,
    private val background: Boolean,
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        fragment.completeStep(step)
    }
}
