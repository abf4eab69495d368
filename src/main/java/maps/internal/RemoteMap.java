/*
 * Wraps a MapDelegate and turns map operations into parcel calls on it. Each method takes a fresh
 * parcel from U, writes its arguments in order and sends it with an operation code. The call goes
 * through T when a reply parcel is read back and through Y when none is. Each reply is recycled
 * after reading. Listener and callback arguments are sent wrapped in a CallbackAdapter, and any
 * RemoteException is rethrown wrapped in NoWhenBranchException.
 */
package maps.internal;

import errors.NoWhenBranchException;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.maps.model.CameraPosition;

import common.Checks;

import delegates.MapDelegate;

import overlays.CallbackWrapper;
import overlays.MarkerOptionsParcel;
import overlays.RemoteCallbackWrapper;

import java.util.HashMap;

import dynamic.CameraUpdateParcel;

import ipc.IBinderCallback;
import ipc.ParcelUtils;
import ipc.ParcelableStubs;

import updates.CameraMove;

public final class RemoteMap {
    public final MapDelegate delegate;

    public RemoteMap(MapDelegate delegate) {
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
        new HashMap();
        new HashMap();
    }

    public final RemoteCallbackWrapper addOverlay(MarkerOptionsParcel markerOptions) {
        RemoteCallbackWrapper dataWrapper;
        try {
            e0_2 localDelegate = this.delegate;
            Parcel parcel = localDelegate.U();
            ParcelUtils.writeParcelable(parcel, markerOptions);
            Parcel response = localDelegate.T(parcel, 11);
            IBinderCallback object = ParcelableStubs.asInterface(response.readStrongBinder());
            // The binder is read before recycling, since a recycled parcel must not be read.
            response.recycle();

            // A null binder in the reply yields null; otherwise options of type 1 get a
            // CallbackWrapper and all others a plain RemoteCallbackWrapper.
            if (object == null) {
                dataWrapper = null;
            } else if (markerOptions.type == 1) {
                dataWrapper = new CallbackWrapper(object);
            } else {
                dataWrapper = new RemoteCallbackWrapper(object);
            }

            return dataWrapper;
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        }
    }

    public final void animateCamera(CameraMove cameraUpdate, int duration, CancelAwareCallback finishedCallback) {
        try {
            e0_2 remote = this.delegate;
            CameraUpdateParcel update = (CameraUpdateParcel) cameraUpdate.value;
            CallbackAdapter adapter = new CallbackAdapter(finishedCallback);
            Parcel parcel = remote.U();
            // The receiver reads in write order, so the update, duration and callback adapter must
            // stay in this sequence.
            ParcelUtils.writeNullableParcelable(parcel, update);
            parcel.writeInt(duration);
            ParcelUtils.writeNullableParcelable(parcel, adapter);
            remote.Y(parcel, 7);
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            e0_2 remote = this.delegate;
            // Code 1 sends an otherwise empty parcel; the whole answer is in the reply.
            Parcel parcel = remote.T(remote.U(), 1);
            CameraPosition position = (CameraPosition) ParcelUtils.readParcelable(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return position;
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        }
    }

    public final void setOnCameraMoveListener(Filter listener) {
        try {
            e0_2 remote = this.delegate;
            CallbackAdapter adapter = new CallbackAdapter(listener);
            Parcel parcel = remote.U();
            ParcelUtils.writeNullableParcelable(parcel, adapter);
            // Code 30 carries only the wrapped Filter.
            remote.Y(parcel, 30);
        } catch (RemoteException e) {
            throw new NoWhenBranchException(e);
        }
    }
}
