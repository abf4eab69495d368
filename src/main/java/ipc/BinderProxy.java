/*
 * Client side of a binder interface. It wraps a remote IBinder and sends parcels to it as
 * synchronous transactions.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements ServiceInterface, IInterface {
    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The data parcel is always recycled, so callers must not reuse it, and the caller owns and
     * must recycle the returned reply. A RuntimeException, including one that readException
     * rethrows from the reply, recycles the reply before it propagates.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel output = Parcel.obtain();
        try {
            this.remote.transact(code, data, output, 0);
            output.readException();
            return output;
        } catch (RuntimeException e) {
            output.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
