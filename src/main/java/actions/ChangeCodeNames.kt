package actions

import app.authorization.AuthorizationDialogFragment

/*
 * The change-code screen's names for the authorization dialog's callbacks.
 */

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
