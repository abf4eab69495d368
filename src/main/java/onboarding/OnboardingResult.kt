package onboarding

/** What an intro step answered: its [action] (if any), the next [stepId] and the step's [payload]. */
data class OnboardingResult(val action: Action?, val stepId: String?, val payload: Any?) {
    data class Action(val isEnabled: Boolean, val index: Int, val items: List<Any?>)
}
