/*
 * An immutable day, month and year whose month is zero-based: each formatter adds one before
 * printing. formatDate renders day/month/year and toString renders year-month-day, both
 * zero-padding month and day to two digits. equals compares all three fields.
 */
package app.statement;

import helpers.HashHelper;

public final class SimpleDate {
    public final int day;
    public final int month;
    public final int year;

    public SimpleDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * For month 0 and day 5 the result is "05/01/" followed by the unpadded year.
     */
    public final String formatDate() {
        String monthString;
        int monthNumber = this.month + 1;
        String dayString;
        if (monthNumber > 9) {
            monthString = String.valueOf(monthNumber);
        } else {
            monthString = "0" + monthNumber;
        }
        int day = this.day;
        if (day > 9) {
            dayString = String.valueOf(day);
        } else {
            dayString = "0" + day;
        }
        return dayString + "/" + monthString + "/" + this.year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleDate)) {
            return false;
        }
        SimpleDate other = (SimpleDate) obj;
        if (this.year != other.year) {
            return false;
        }
        if (this.month != other.month) {
            return false;
        }
        return this.day == other.day;
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields that equals compares, so equal dates always produce
        // equal hashes.
        return Integer.hashCode(this.day) + HashHelper.hashStep(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    @Override
    public final String toString() {
        String string;
        int monthNumber = this.month + 1;

        if (monthNumber > 9) {
            string = String.valueOf(monthNumber);
        } else {
            string = "0" + monthNumber;
        }

        int day = this.day;
        String dayString;

        if (day > 9) {
            dayString = String.valueOf(day);
        } else {
            dayString = "0" + day;
        }

        // For month 11 and day 23 this yields the year followed by "-12-23". This is the same
        // order that DatePickedListener writes into nameInput.
        return this.year + "-" + string + "-" + dayString;
    }
}
