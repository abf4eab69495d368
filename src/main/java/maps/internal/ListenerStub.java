/*
 * Binder stub that answers incoming calls for one of two remote listener interfaces, chosen by
 * kind. For each handled code it reads the callback binder, checks the data header, and looks up
 * an entry in the dispatcher's secondary map, keyed by a wrapper around that binder. It then
 * writes a no-exception reply, and for any kind other than 0 the reply also carries an empty
 * BitmapDescriptorParcel. Unhandled codes return false.
 */
package maps.internal;

import android.os.Parcel;

import app.dispatch.Dispatcher;

import overlays.RemoteCallbackWrapper;

import dynamic.BitmapDescriptorParcel;

import markers.MarkerListenerEntry;

import ipc.IBinderCallback;
import ipc.ParcelUtils;
import ipc.ParcelableStubs;

import stubs.BinderStub;

import java.util.HashMap;

public final class ListenerStub extends BinderStub {
    public final Dispatcher listener;
    public final int kind;

    public ListenerStub(int kind, Dispatcher listener) {
        // Only kind 1 gets the info-window descriptor; every other kind, 0 included, gets the
        // marker-drag descriptor.
        super(kind == 1 ? "com.google.android.gms.maps.internal.IInfoWindowAdapter" : "com.google.android.gms.maps.internal.IOnMarkerDragListener", 5);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        HashMap map = (HashMap) this.listener.secondary;
        if (this.kind != 0) {
            if (code == 1 || code == 2) {
                IBinderCallback callback = ParcelableStubs.asInterface(data.readStrongBinder());
                ParcelUtils.checkHeader(data);

                MarkerListenerEntry entry = (MarkerListenerEntry) map.get(new RemoteCallbackWrapper(callback));

                BitmapDescriptorParcel descriptor = new BitmapDescriptorParcel(null);

                reply.writeNoException();
                ParcelUtils.writeNullableParcelable(reply, descriptor);
                return true;
            }
        } else {
            if (code == 1 || code == 2 || code == 3) {
                IBinderCallback callback = ParcelableStubs.asInterface(data.readStrongBinder());
                ParcelUtils.checkHeader(data);

                MarkerListenerEntry entry = (MarkerListenerEntry) map.get(new RemoteCallbackWrapper(callback));
                reply.writeNoException();
                return true;
            }
        }
        return false;
    }
}
