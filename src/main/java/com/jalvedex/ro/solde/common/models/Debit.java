/*
 * Mutable serializable record of a debit's name, amount, date and comment, which Gson reads and
 * writes under the keys name, amount, date and comment, with a comma-separated string form.
 */
package com.jalvedex.ro.solde.common.models;

import com.google.gson.annotations.SerializedName;

import com.google.android.gms.internal.measurement.b2_2;

import java.io.Serializable;

public final class Debit implements Serializable {
    public static final int $stable = 8;
    @SerializedName("amount")
    private Double debitAmount;
    @SerializedName("comment")
    private String debitComment;
    @SerializedName("date")
    private String debitDate;
    @SerializedName("name")
    private String debitName;

    /**
     * The arguments run name, amount, date, comment, which is not the order the fields are
     * declared in.
     */
    public Debit(String debitName, Double debitAmount, String debitDate, String debitComment) {
        this.debitName = debitName;
        this.debitAmount = debitAmount;
        this.debitDate = debitDate;
        this.debitComment = debitComment;
    }

    public final Double getDebitAmount() {
        return this.debitAmount;
    }

    public final String getDebitComment() {
        return this.debitComment;
    }

    public final String getDebitDate() {
        return this.debitDate;
    }

    public final String getDebitName() {
        return this.debitName;
    }

    public final void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void setDebitComment(String debitComment) {
        this.debitComment = debitComment;
    }

    public final void setDebitDate(String debitDate) {
        this.debitDate = debitDate;
    }

    public final void setDebitName(String debitName) {
        this.debitName = debitName;
    }

    @Override
    public String toString() {
        String name = this.debitName;
        Double amount = this.debitAmount;
        String date = this.debitDate;
        String comment = this.debitComment;
        // Name, amount and date are appended with ", " between them, then the builder, the
        // separator and the comment go to b2_2.i, whose result is returned; null fields append as
        // "null", so name Rent with no amount gives "Rent, null, " followed by the date in the
        // builder.
        return b2_2.i(new StringBuilder().append(name).append(", ").append(amount).append(", ").append(date), ", ", comment);
    }
}
