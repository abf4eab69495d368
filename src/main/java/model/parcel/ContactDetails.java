/*
 * Immutable contact record holding names, a phone number, an email, a date kept as separate year,
 * month and day ints, an opt-in flag and a note. writeToParcel writes these to a Parcel as fields
 * 1 to 9 in declaration order.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.parcel.r_2;

import app.util5.wa_2;

public final class ContactDetails extends dy.a_2 {
    @RecentlyNonNull
    public static final Parcelable.Creator<ContactDetails> CREATOR = new r_2(20);

    public final String name;
    public final String surname;
    public final String phone;
    public final String email;
    public final int year;
    public final int month;
    public final int day;
    public final boolean optIn;
    public final String note;

    public ContactDetails(String name, String surname, String phone, String email, int year, int month, int day, boolean optIn, String note) {
        // phone must be non-null because replaceAll is called on it, and every non-digit is
        // removed, so "+40 (721) 123-456" is stored as "40721123456". The date parts are stored
        // without range checks.
        String cleanPhone = phone.replaceAll("\\D+","").trim();
        this.name = name;
        this.surname = surname;
        this.phone = cleanPhone;
        this.email = email;
        this.year = year;
        this.month = month;
        this.day = day;
        this.optIn = optIn;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = wa_2.o(parcel, 20293);
        wa_2.k(parcel, 1, name);
        wa_2.k(parcel, 2, surname);
        wa_2.k(parcel, 3, phone);
        wa_2.k(parcel, 4, email);
        wa_2.q(parcel, 5, 4);
        parcel.writeInt(year);
        wa_2.q(parcel, 6, 4);
        parcel.writeInt(month);
        wa_2.q(parcel, 7, 4);
        parcel.writeInt(day);
        wa_2.q(parcel, 8, 4);
        // optIn is written as an int, 1 for true and 0 for false.
        parcel.writeInt(optIn ? 1 : 0);
        wa_2.k(parcel, 9, note);
        wa_2.p(parcel, start);
    }
}
