/*
 * Process-wide static state: two flags and one shared AuthorizationDialogFragment reference, held
 * in an abstract class.
 */
package biometrics;

import app.authorization.AuthorizationDialogFragment;

public abstract class SessionHolder {

    public static boolean initialized;
    public static boolean ready;
    public static AuthorizationDialogFragment session;
}
