package actions

import app.authorization.AuthorizationDialogFragment
import app.ui2.BaseFragment
import com.jalvedex.ro.solde.galdenor.ui.components.PinCodeInputWithKeyboardLayout
import kotlin.reflect.KClass

/*
 * The change-code screen's names for the host lookup, the code keyboard and the authorization
 * dialog's callbacks.
 */

/** The host (parent fragment or activity) implementing [type]. */
internal fun <T : Any> BaseFragment<*>.findCallback(type: KClass<T>): T = findListener(type)

/** The keyboard's fingerprint key: a new code is typed, so no biometrics. */
internal fun PinCodeInputWithKeyboardLayout.setPinCodeLength(biometricsVisible: Boolean) =
    setBackspaceVisible(biometricsVisible)

/** Runs once the user has authorized the action (with the PIN or biometrics). */
internal var AuthorizationDialogFragment.onAuthorized: (() -> Unit)?
    get() = successCallback?.let { callback -> { callback("", null) } }
    set(value) {
        successCallback = value?.let { action -> { _, _ -> action() } }
    }

/** Runs when the user cancels the authorization. */
internal var AuthorizationDialogFragment.onCancelled: (() -> Unit)?
    get() = cancelCallback
    set(value) {
        cancelCallback = value
    }
