/*
 * Abstract base for an API call sent to a client: subclasses run the call, report failures as a
 * Status or an exception, and hand their outcome to a ResultHolder.
 */
package app.support;

import android.app.PendingIntent;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import app.dispatch.ResultHolder;

public abstract class ApiCallback {
    public final int statusCode;

    public ApiCallback(int i) {
        this.statusCode = i;
    }


    /**
     * Wraps a remote failure as a Status with code 19 and the message "SimpleName: message"; for
     * example, a DeadObjectException with message "gone" yields "DeadObjectException: gone", and a
     * null message is appended as the text "null".
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString(), (PendingIntent) null, (ConnectionResult) null);
    }

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void run(ClientRequest clientRequest) throws DeadObjectException;

    public abstract void setResult(ResultHolder resultHolder, boolean z);
}
