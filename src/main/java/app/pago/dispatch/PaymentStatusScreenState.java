/*
 * Holds the status screen's payment details list as a value. Equality and hash code both delegate
 * to the list, so two states are equal exactly when their lists hold equal elements in the same
 * order.
 */
package app.pago.dispatch;

import java.util.ArrayList;

public final class PaymentStatusScreenState {
    public final ArrayList paymentDetailsList;

    public PaymentStatusScreenState(ArrayList arrayList) {
        // The list is kept by reference, so later changes to it also change this state's equality
        // and hash, and a null list makes both throw NullPointerException.
        this.paymentDetailsList = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaymentStatusScreenState) {
            return this.paymentDetailsList.equals(((PaymentStatusScreenState) obj).paymentDetailsList);
        }
        return false;
    }

    public final int hashCode() {
        return this.paymentDetailsList.hashCode();
    }

    public final String toString() {
        return "PagoStatusScreenState(paymentDetailsList=" + this.paymentDetailsList + ")";
    }
}
