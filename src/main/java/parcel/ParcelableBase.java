package parcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the field-tagged layout; they carry no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
