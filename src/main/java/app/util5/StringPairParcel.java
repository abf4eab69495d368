/*
 * Parcelable pair of mutable strings, written under field ids 2 and 3 between ParcelWriter's begin
 * and finish calls.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class StringPairParcel extends ParcelableBase {
	public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(4);

	public String first;
	public String second;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The returned value must reach finishObjectHeader after both strings.
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, this.first);
		ParcelWriter.writeString(parcel, 3, this.second);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
