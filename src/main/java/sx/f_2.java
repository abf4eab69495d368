/*
 * Parcelable saved state with two ints, printed as mAnchorPosition (a) and mAnchorOffset (b).
 */
package sx;

import android.os.Parcel;
import android.os.Parcelable;

import p8.l_2;

public final class f_2
implements Parcelable {
    public static final Parcelable.Creator<f_2> CREATOR = new l_2(23);
    public int b;
    public int a;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return a6.e_2.q(new StringBuilder("SavedState{mAnchorPosition=").append(this.a).append(", mAnchorOffset="), this.b, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // a is written before b, and any reader must read them back in that order.
        parcel.writeInt(this.a);
        parcel.writeInt(this.b);
    }
}
