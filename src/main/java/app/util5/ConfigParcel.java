/*
 * Parcelable record of fourteen public, mutable string fields that writes itself as one tagged
 * object. writeToParcel opens the object, writes each field under its own number from 2 to 15, and
 * closes it with the value that beginObject returned.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends parcel.ParcelableBase {

    /**
     * Android finds this static CREATOR by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(27);

    public String address;

    public String city;

    public String company;

    public String country;

    public String displayName;

    public String email;

    public String notes;

    public String phone;

    public String photoUrl;

    public String postalCode;

    public String region;

    public String token;

    public String title;

    public String website;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObject needs this returned header, so every field write must stay between these
        // two calls.
        int header = ParcelWriter.beginObject(out, 20293);
        // The tags ignore declaration order: token is 2, email 3 and so on up to notes at 15. The
        // tag, not the field's place in the class, identifies each value, so renumbering one
        // changes what is written.
        ParcelWriter.writeString(out, 2, token);
        ParcelWriter.writeString(out, 3, email);
        ParcelWriter.writeString(out, 4, displayName);
        ParcelWriter.writeString(out, 5, photoUrl);
        ParcelWriter.writeString(out, 6, phone);
        ParcelWriter.writeString(out, 7, address);
        ParcelWriter.writeString(out, 8, city);
        ParcelWriter.writeString(out, 9, region);
        ParcelWriter.writeString(out, 10, postalCode);
        ParcelWriter.writeString(out, 11, country);
        ParcelWriter.writeString(out, 12, company);
        ParcelWriter.writeString(out, 13, title);
        ParcelWriter.writeString(out, 14, website);
        ParcelWriter.writeString(out, 15, notes);
        ParcelWriter.finishObject(out, header);
    }
}
