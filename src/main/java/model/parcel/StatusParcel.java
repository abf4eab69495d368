/*
 * Mutable status holder with a label, a count and an active flag, written to a Parcel as fields 2
 * to 4.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.parcel.r_2;

import app.util5.wa_2;

public final class StatusParcel extends dy.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<StatusParcel> CREATOR = new r_2(21);

    /**
     * No constructor sets these fields, so until they are assigned they hold null, 0 and false.
     */
    public String label;
    public int count;
    public boolean active;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = wa_2.o(parcel, 20293);
        wa_2.k(parcel, 2, label);
        int countValue = count;
        wa_2.q(parcel, 3, 4);
        parcel.writeInt(countValue);
        // true is written as 1 and false as 0.
        int activeValue = active ? 1 : 0;
        wa_2.q(parcel, 4, 4);
        parcel.writeInt(activeValue);
        wa_2.p(parcel, start);
    }
}
