/*
 * Builds, once at class initialization, a table that maps each BillBottomSheetItemType ordinal to
 * a small positive case number, from 1 to 7.
 */
package app.bills.fragment;

import app.pago.bills.domain.models.bills.BillBottomSheetItemType;

public abstract class BillItemTypeMapping {
    public static final int[] $SwitchMap$app$pago$bills$domain$models$bills$BillBottomSheetItemType;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index, and
        // constants not assigned below keep 0. For example, DELETE_ACCOUNT's slot holds 1 and
        // SEE_LATEST_BILL_PDF's holds 7.
        int[] itemTypeMap = new int[BillBottomSheetItemType.values().length];
        try {
            itemTypeMap[BillBottomSheetItemType.DELETE_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[BillBottomSheetItemType.CONTACT_SUPPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[BillBottomSheetItemType.SEE_LOCATION_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[BillBottomSheetItemType.CONNECT_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[BillBottomSheetItemType.MARK_AS_PAID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[BillBottomSheetItemType.SEE_BILL_PDF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypeMap[BillBottomSheetItemType.SEE_LATEST_BILL_PDF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$bills$domain$models$bills$BillBottomSheetItemType = itemTypeMap;
    }
}
