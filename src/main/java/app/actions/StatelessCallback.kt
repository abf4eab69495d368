package app.actions

/**
 * A callback that keeps no state; [kind] tells which one. Kinds 9 and 10 are the onboarding PIN's
 * "profile still without a PIN" and error callbacks: both do nothing (the screen stays as it is and
 * the user can type the PIN again).
 */
class StatelessCallback(val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9, 10 -> {}
            else -> throw IllegalArgumentException("StatelessCallback kind $kind")
        }
    }
}
