package app.statement;

import helpers.HashHelper;

/**
 * month is zero-based, as DatePicker gives it. Both string forms add 1 before printing.
 */
public final class SimpleDate {
    public final int day;
    public final int month;
    public final int year;

    public SimpleDate(int i, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    /**
     * Example: month 11 and day 25 give 25/12/year here, and year-12-25 from toString.
     */
    public final String formatDate() {
        String str;
        int i = this.month + 1;
        String string;
        if (i > 9) {
            str = String.valueOf(i);
        } else {
            str = "0" + i;
        }
        int day2 = this.day;
        if (day2 > 9) {
            string = String.valueOf(day2);
        } else {
            string = "0" + day2;
        }
        return string + "/" + str + "/" + this.year;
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
        // Uses the same three fields as equals, so equal dates give equal hashes.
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

        return this.year + "-" + string + "-" + dayString;
    }
}
