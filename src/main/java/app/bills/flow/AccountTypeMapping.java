/*
 * Fills, at class load, a table indexed by AccountType ordinal: VALIDATION gives 1, SUSPENDED 2,
 * SCAN 3, and any other constant 0.
 */
package app.bills.flow;

import app.pago.bills.domain.models.bills.AccountType;

// Ordinal lookup table for switches over AccountType
public abstract class AccountTypeMapping {
    public static final int[] $SwitchMap$app$pago$bills$domain$models$bills$AccountType;

    static {
        int[] is = new int[AccountType.values().length];
        // Each constant is guarded on its own, so a NoSuchFieldError leaves only that one slot at
        // 0.
        try {
            is[AccountType.VALIDATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.SUSPENDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.SCAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pago$bills$domain$models$bills$AccountType = is;
    }
}
