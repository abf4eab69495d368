/*
 * Builds two case tables, both indexed by ordinal, once at class initialization. The first is for
 * SyncAccountErrorType and is filled by looking up each constant's ordinal. The second is for
 * SyncAccountAction and is filled at fixed indices.
 */
package app.pago.compose;

import app.pago.bills.domain.models.sync.SyncAccountErrorType;

public abstract class SyncErrorTypeMapping {
    public static final int[] $SwitchMap$app$pago$bills$domain$models$sync$SyncAccountErrorType;
    public static final int[] $SwitchMap$app$pago$compose$SyncAccountAction;

    static {
        // Slots for constants not listed stay 0, and each lookup has its own try, so a constant
        // missing at run time leaves only its own slot at 0. For example, EBLOC's slot holds 4.
        int[] errorTypeMap = new int[SyncAccountErrorType.values().length];
        try {
            errorTypeMap[SyncAccountErrorType.DIGI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[SyncAccountErrorType.WRONG_CREDENTIALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[SyncAccountErrorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypeMap[SyncAccountErrorType.EBLOC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$bills$domain$models$sync$SyncAccountErrorType = errorTypeMap;
        // action ordinals are written out directly; the field read only checks the enum is present
        int[] actionMap = new int[SyncAccountAction.values().length];
        // Every try reads CONNECT_ANOTHER rather than the constant for its slot, so only the
        // absence of that one constant is caught.
        try {
            SyncAccountAction action = SyncAccountAction.CONNECT_ANOTHER;
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SyncAccountAction action = SyncAccountAction.CONNECT_ANOTHER;
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SyncAccountAction action = SyncAccountAction.CONNECT_ANOTHER;
            actionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Indices 3 and 4 are filled out of order: index 4 gets 4 and index 3 gets 5, so the case
        // number comes from the value written, not from the index.
        try {
            SyncAccountAction action = SyncAccountAction.CONNECT_ANOTHER;
            actionMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SyncAccountAction action = SyncAccountAction.CONNECT_ANOTHER;
            actionMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SyncAccountAction action = SyncAccountAction.CONNECT_ANOTHER;
            // SyncAccountAction must have at least six constants; with fewer, this write throws
            // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catch does not handle.
            actionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$compose$SyncAccountAction = actionMap;
    }
}
