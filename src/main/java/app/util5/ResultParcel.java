/*
 * Immutable Parcelable result that holds a numeric code and three strings, all set once in the
 * constructor. writeToParcel writes code as field 1, with a separate header before the raw int,
 * and then message, detail and reference as fields 2 to 4. All of these writes sit between the
 * opening and closing of one object.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends parcel.ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator(20);
    public final int code;
    public final String message;
    public final String detail;
    public final String reference;

    public ResultParcel(int code, String message, String detail, String reference) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.reference = reference;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginObject(out, 20293);
        // The int header must come directly before writeInt so the value follows its tag.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.code);
        ParcelWriter.writeString(out, 2, this.message);
        ParcelWriter.writeString(out, 3, this.detail);
        ParcelWriter.writeString(out, 4, this.reference);
        ParcelWriter.finishObject(out, header);
    }
}
