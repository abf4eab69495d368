package app.callbacks

import app.fingerprint.CallbackAdapter

/**
 * The onboarding PIN screen's callbacks: [CallbackAdapter]'s [kind] bound to [owner] (29: the
 * PIN's answer reports the PIN confirmed; 28: the screen hands on to its host), as a callback
 * whose result is dropped, as the result observer takes it.
 */
class OwnerCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {

    private val adapter = CallbackAdapter(owner, kind)

    override fun invoke(value: Any?) {
        adapter.invoke(value)
    }
}
