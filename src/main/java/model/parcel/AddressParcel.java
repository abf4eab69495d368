/*
 * Immutable value holding a version code, flags, a byte payload, a label, a description, a
 * UserAddress and an enabled flag. writeToParcel writes all of them to a Parcel under numbered
 * fields.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.tapandpay.issuer.UserAddress;

import app.parcel.r_2;

import app.util5.wa_2;

public final class AddressParcel extends dy.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<AddressParcel> CREATOR = new r_2(19);

    public final int versionCode;
    public final int flags;
    public final byte[] payload;
    public final String label;
    public final String description;
    public final UserAddress address;
    public final boolean enabled;

    public AddressParcel(int versionCode, int flags, byte[] payload, String label, String description, UserAddress address, boolean enabled) {
        this.versionCode = versionCode;
        this.flags = flags;
        this.payload = payload;
        this.label = label;
        this.description = description;
        this.address = address;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // Fields are written as numbers 2 to 8 in declaration order, between the opening wa_2.o
        // call and the closing wa_2.p call on its returned start. The boolean goes out as an int,
        // 1 for true and 0 for false, and renumbering a field changes what is found under each
        // number.
        int start = wa_2.o(parcel, 20293);
        wa_2.q(parcel, 2, 4);
        parcel.writeInt(versionCode);
        wa_2.q(parcel, 3, 4);
        parcel.writeInt(flags);
        wa_2.g(parcel, 4, payload);
        wa_2.k(parcel, 5, label);
        wa_2.k(parcel, 6, description);
        wa_2.j(parcel, 7, address, parcelFlags);
        wa_2.q(parcel, 8, 4);
        parcel.writeInt(enabled ? 1 : 0);
        wa_2.p(parcel, start);
    }
}
