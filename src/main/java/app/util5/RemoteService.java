/*
 * Marker interface for a remote service that adds no methods to IInterface.
 */
package app.util5;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
