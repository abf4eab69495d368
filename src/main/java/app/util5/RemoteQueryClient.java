/*
 * Client for one remote binder call: it sends a binder and a ListenerRegistry and reads back a
 * typed array of DetectionResult.
 */
package app.util5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteQueryClient extends com.google.android.gms.internal.measurement.e0_2 {
    public final DetectionResult[] fetchAll(my.BitmapDescriptorParcel bitmapDescriptorParcel, ListenerRegistry listenerRegistry) throws RemoteException {
        Parcel data = U();
        int helperState = ParcelHelper.marker;
        data.writeStrongBinder(bitmapDescriptorParcel);
        // The 1 marks a non-null parcelable ahead of its contents, as in AIDL-generated stubs.
        data.writeInt(1);
        listenerRegistry.writeToParcel(data, 0);
        Parcel reply = W(data, 1);
        // The array is built before the reply is recycled, because reading after recycle would
        // touch a parcel already given back.
        DetectionResult[] results = reply.createTypedArray(DetectionResult.CREATOR);
        reply.recycle();
        return results;
    }

    public RemoteQueryClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
