/*
 * Finds result columns in a SQL statement by name and builds connection clients chosen by an
 * integer type. Column lookup tries the exact name and then the backtick-quoted name. One entry
 * point returns -1 on a miss and the other throws with the list of available columns.
 * ClientFactory keeps the type fixed from construction. Each buildClient call then maps that type
 * to one client class, casts the options and listeners to the types that client needs, or throws
 * for types it cannot build.
 */
package app.clients

import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.auth.AuthClient
import app.connect.ConnectOptions
import app.connect.ConnectionCallbacks
import app.connect.ConnectionFailedListener
import app.connect.ConnectionListener
import app.connect.EmptyOptions
import app.data.DataClient
import app.google.GoogleAccountClient
import app.helpers.HashHelper
import app.location.LocationClient
import app.options.ClientOptions
import app.secure.SecureClient
import app.services.ServiceClient
import app.services.ServiceOptions
import app.signin.SignInApiClient
import app.signin.settings.SignInSettings
import app.sqlite.SqlStatement
import app.support.ClientRequest
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.crypto.tink.internal.q_2

/**
 * A miss on the plain name triggers a second scan for the quoted form, so a column reported as
 * `id` still matches a lookup for id. If "id" is absent and "`id`" sits at position 2, the result
 * is 2.
 */
fun SqlStatement.findColumnIndex(column: String): Int {
    val index = indexOfColumn(column)
    if (index >= 0) {
        return index
    }
    // Retry with the column name wrapped in backticks.
    val quotedIndex = indexOfColumn("`" + column + "`")
    if (quotedIndex >= 0) {
        return quotedIndex
    }
    return -1
}

/**
 * Linear scan with a case-sensitive equality test, so the first of any duplicate names wins. With
 * zero columns the loop never runs and -1 comes back.
 */
fun SqlStatement.indexOfColumn(column: String): Int {
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        if (column == getColumnName(i)) {
            return i
        }
    }
    return -1
}

/**
 * Same lookup as getColumnIndexOrThrow, but a missing column yields -1 instead of an exception.
 */
fun columnIndex(stmt: SqlStatement, column: String): Int {
    return stmt.findColumnIndex(column)
}

fun getColumnIndexOrThrow(stmt: SqlStatement, column: String): Int {
    val index = stmt.findColumnIndex(column)
    if (index >= 0) {
        return index
    }
    // The message lists every column in order, joined by joinToString's default ", ". For columns
    // a and b it reads "Available columns: [a, b]".
    val columnCount = stmt.getColumnCount()
    val columnNames = ArrayList<String>(columnCount)
    for (i in 0 until columnCount) {
        columnNames.add(stmt.getColumnName(i))
    }
    val available = columnNames.joinToString()
    throw IllegalArgumentException("Column '" + column + "' does not exist. Available columns: [" + available + "]")
}

/**
 * clientType is fixed per instance and picks the branch buildClient takes on every call.
 */
class ClientFactory(val clientType: Int) {

    fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: q_2,
        options: Any?,
        connectionListener: ConnectionListener,
        connectionFailedListener: ConnectionFailedListener
    ): ConnectionCallbacks {
        // Types 2, 3, 6 and 7 are handled here; every other value falls to the inner when.
        when (clientType) {
            2 -> {
                // This cast only checks the type and throws ClassCastException for a non-null
                // value of another type. options is not used after it.
                options as SignInSettings?
                val sessionId = clientSettings.b as Int?
                val bundle = Bundle()
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
                // putInt needs a non-null Int, so the session id read from clientSettings is
                // stored only when present.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }
                // The remaining sign-in flags are fixed: no offline access, no id token, no server
                // client id, no hosted domain, and prompt mode on.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
                return SignInApiClient(context, looper, clientSettings, bundle, connectionListener, connectionFailedListener)
            }
            // Type 3 never returns a client; it throws whatever exception HashHelper builds from
            // options.
            3 -> throw HashHelper.createException(options)
            // Both listeners must be ClientRequest instances, or the cast throws before any client
            // is built.
            6 -> return AuthClient(context, looper, clientSettings, options as ClientOptions?, connectionListener as ClientRequest, connectionFailedListener as ClientRequest)
            7 -> return GoogleAccountClient(context, looper, clientSettings, options as GoogleSignInOptions?, connectionListener as ClientRequest, connectionFailedListener as ClientRequest)
            else -> {
                // These casts run before the type is checked, so a listener of the wrong type
                // fails even for an unsupported clientType.
                val listener = connectionListener as ClientRequest
                val failedListener = connectionFailedListener as ClientRequest
                // Types 0, 1, 4 and 5 build a ServiceClient here, and any other value, such as 8,
                // throws UnsupportedOperationException.
                val client: ServiceClient = when (clientType) {
                    0 -> ServiceClientImpl(context, looper, clientSettings, options as ServiceOptions?, listener, failedListener)
                    1 -> {
                        // options is cast only to check its type. LocationClient and SecureClient
                        // do not receive it.
                        options as EmptyOptions?
                        LocationClient(context, looper, 308, clientSettings, listener, failedListener, 0)
                    }
                    4 -> {
                        options as ConnectOptions?
                        SecureClient(context, looper, 79, clientSettings, listener, failedListener, 0)
                    }
                    5 -> {
                        options as EmptyOptions?
                        DataClient(context, looper, clientSettings, listener, failedListener)
                    }
                    else -> throw UnsupportedOperationException("buildClient must be implemented")
                }
                return client
            }
        }
    }
}
