/*
 * Parcelable holding a title, an int version, an author and a summary, written as one tagged
 * object. The version goes out as field 2, with its header written separately before the raw int,
 * and the three strings follow as fields 3 to 5.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcel extends parcel.ParcelableBase {

    public static final Parcelable.Creator<RecordParcel> CREATOR = new ParcelCreator(0);

    public String title;

    public int version;

    public String author;

    public String summary;

    @Override
    public final void writeToParcel(Parcel dest, int position) {
        int header = ParcelWriter.beginObject(dest, 20293);
        // The header and writeInt must stay together and in this order so that the int comes
        // straight after its tag.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.version);
        ParcelWriter.writeString(dest, 3, this.title);
        ParcelWriter.writeString(dest, 4, this.author);
        ParcelWriter.writeString(dest, 5, this.summary);
        ParcelWriter.finishObject(dest, header);
    }
}
