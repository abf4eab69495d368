/*
 * Immutable Parcelable record of six ints, a boolean and a string, all set once by the
 * constructor. writeToParcel emits them as numbered fields, 1 through 8, between a begin and a
 * finish call on ParcelWriter.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class SettingsParcel extends ParcelableBase {
	public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(16);

	public final int first;
	public final int second;
	public final int third;
	public final int fourth;
	public final int fifth;
	public final int sixth;
	public final boolean flag;
	public final String text;

	public SettingsParcel(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, String text) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.flag = flag;
		this.text = text;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value returned here must be passed to finishObjectHeader after the last field, so
		// the two calls stay paired.
		final int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		// Ints take field ids 1 through 6 in declaration order; a reader depends on these ids.
		ParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(this.first);
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.second);
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(this.third);
		ParcelWriter.writeHeader(parcel, 4, 4);
		parcel.writeInt(this.fourth);
		ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(this.fifth);
		ParcelWriter.writeHeader(parcel, 6, 4);
		parcel.writeInt(this.sixth);
		ParcelWriter.writeHeader(parcel, 7, 4);
		// The boolean is written as an int, 1 for true and 0 for false.
		parcel.writeInt(this.flag ? 1 : 0);
		// The string is written last, under field id 8.
		ParcelWriter.writeString(parcel, 8, this.text);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
