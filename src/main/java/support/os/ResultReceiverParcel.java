package support.os;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.RequestCreator;

/**
 * Parcels only as a binder, and every write sends the same lazily created stub.
 */
public class ResultReceiverParcel implements Parcelable {
    public IResultReceiver resultReceiver;

    /**
     * Called with a delivered result; subclasses override this to handle it.
     *
     * @param resultCode a custom result value
     * @param resultData extra data sent with the result
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public static final Parcelable.Creator<ResultReceiverParcel> CREATOR = new RequestCreator(8);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Locking makes concurrent writes share one stub instead of each creating its own.
        synchronized (this) {
            if (this.resultReceiver == null) {
                this.resultReceiver = new ResultReceiverStub(this);
            }
            out.writeStrongBinder(this.resultReceiver.asBinder());
        }
    }
}
