/*
 * Layout params subclass of s0_2 that carries nine extra per-item values (g, h, e, f, l, k, j, i,
 * m). It can be written to a Parcel through the CREATOR built from l_2.
 */
package sx;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import p8.l_2;

import z8.s0_2;

public final class d_2
extends s0_2
implements a_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new l_2(22);
    public int g;
    public float h;
    public float e;
    public float f;
    public int l;
    public int k;
    public int j;
    public int i;
    public boolean m;

    public d_2(int n2, int n3) {
        super(n2, n3);
    }

    public d_2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes e, f, g, h, i, j, k, l and m, then four margins, height and width. A Parcel
        // stores no field names, so any reader must take the same types in this order.
        parcel.writeFloat(this.e);
        parcel.writeFloat(this.f);
        parcel.writeInt(this.g);
        parcel.writeFloat(this.h);
        parcel.writeInt(this.i);
        parcel.writeInt(this.j);
        parcel.writeInt(this.k);
        parcel.writeInt(this.l);
        // The boolean is written as one byte: 1 for true, 0 for false.
        parcel.writeByte(this.m ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }
}
