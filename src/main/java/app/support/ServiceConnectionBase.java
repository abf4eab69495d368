/*
 * Abstract type joining ConnectionCallbacks with Android's ServiceConnection, adding no members.
 */
package app.support;

import android.content.ServiceConnection;

import connection.ConnectionCallbacks;

public abstract class ServiceConnectionBase implements ConnectionCallbacks, ServiceConnection {
}
