/*
 * Maps each BillUserSorting ordinal to a case number: AMOUNT_ASC 1, AMOUNT_DESC 2, DUE_DATE_ASC 3,
 * DUE_DATE_DESC 4.
 */
package app.flow2;

import app.pago.bills.domain.models.sorting.BillUserSorting;

public abstract class BillSortingSwitchMap {
    public static final int[] $SwitchMap$app$pago$bills$domain$models$sorting$BillUserSorting;

    static {
        int[] mapping = new int[BillUserSorting.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so its slot stays 0 while
        // the other entries still fill; unlisted ordinals are 0 too.
        try {
            mapping[BillUserSorting.AMOUNT_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BillUserSorting.AMOUNT_DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BillUserSorting.DUE_DATE_ASC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BillUserSorting.DUE_DATE_DESC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$bills$domain$models$sorting$BillUserSorting = mapping;
    }
}
