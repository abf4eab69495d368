/*
 * Fills one int table, indexed by DateFilterType ordinal, in a static initializer: ordinal 2 maps
 * to 1, ordinal 1 to 2 and ordinal 0 to 3.
 */
package app.financials.transactions;

import types.DateFilterType;

// Maps enum ordinals to switch case indices.
public abstract class DateIntervalMapping {
    public static final int[] $SwitchMap$types$DateFilterType;

    static {
        // The table has one slot per enum constant; any slot not set below stays 0, which matches
        // no case.
        int[] mapping = new int[DateFilterType.values().length];
        try {
            DateFilterType dateFilterType = DateFilterType.DATE_INTERVAL;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilterType dateFilterType = DateFilterType.DATE_INTERVAL;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilterType dateFilterType = DateFilterType.DATE_INTERVAL;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$DateFilterType = mapping;
    }
}
