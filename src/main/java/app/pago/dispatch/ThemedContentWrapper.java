/*
 * Wraps one of three composables that each take a single IndexedList, as a two-argument function
 * of a Composer and a changed-flags number. Kind picks a payment cell item (0), a cell list (1) or
 * a checkout summary item (any other value).
 */
package app.pago.dispatch;

import androidx.compose.runtime.Composer;

import app.dispatch.PaymentStatusScreenKt;

import app.lazy.Unit;

import app.util5.CheckoutComposablesKt;

import vy.PaymentCellsKt;

import collection.slice.IndexedList;

import functions.DefinitionFunction;

import recompose.ComposeChangedFlags;

public final /* synthetic */ class ThemedContentWrapper implements DefinitionFunction {
    public final /* synthetic */ int kind;
    public final /* synthetic */ IndexedList arg1;

    /**
     * The last argument sets kind, and the one list is shared by all three branches.
     */
    public /* synthetic */ ThemedContentWrapper(IndexedList indexedList, int i, int i2) {
        this.kind = i2;
        this.arg1 = indexedList;
    }

    @Override // functions.DefinitionFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Every branch passes update(1) whatever flags arrive, because the incoming number
                // is only unboxed.
                PaymentStatusScreenKt.PaymentCellItem(this.arg1, composer, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PaymentCellsKt.CellList(this.arg1, composer2, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                CheckoutComposablesKt.summaryItem(this.arg1, composer3, ComposeChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
