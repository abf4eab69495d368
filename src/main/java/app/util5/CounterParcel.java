/*
 * Parcelable record of six ints, a boolean and a string whose fields are public and mutable.
 * writeToParcel emits them as numbered fields between a begin and a finish call on ParcelWriter,
 * and the CREATOR is built by ParcelCreator.
 */
package app.util5;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class CounterParcel extends ParcelableBase {
	public static final Parcelable.Creator<CounterParcel> CREATOR = new ParcelCreator(11);

	public int first;
	public int second;
	public int third;
	public int fourth;
	public int fifth;
	public int sixth;
	public boolean flag;
	public String text;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value returned here is handed back to finishObjectHeader at the end, so the two
		// calls must stay paired around every field write.
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		int first = this.first;
		// Each int is written after a header carrying its field id, 2 through 7 in declaration
		// order; changing an id changes what a reader sees.
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(first);
		int second = this.second;
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(second);
		int third = this.third;
		ParcelWriter.writeHeader(parcel, 4, 4);
		parcel.writeInt(third);
		int fourth = this.fourth;
		ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(fourth);
		int fifth = this.fifth;
		ParcelWriter.writeHeader(parcel, 6, 4);
		parcel.writeInt(fifth);
		int q = this.sixth;
		ParcelWriter.writeHeader(parcel, 7, 4);
		parcel.writeInt(q);
		// The boolean is written as an int, 1 for true and 0 for false, under field id 8.
		q = (this.flag ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 8, 4);
		parcel.writeInt(q);
		// The string is written last, under field id 9.
		ParcelWriter.writeString(parcel, 9, this.text);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
