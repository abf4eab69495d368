/*
 * Builds a static int table indexed by PaymentType ordinal when the class is first initialized.
 * Ordinals 0 to 3 map to the case labels 1 to 4.
 */
package app.checkout;

import app.checkout2.PaymentType;

// Switch table mapping CheckoutSection ordinals to case indices.
public abstract class CardTypeMap {
    public static final int[] $SwitchMap$app$checkout2$CheckoutSection;

    static {
        int[] mapping = new int[PaymentType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError raised while resolving
        // PaymentType.CARDS leaves the other entries filled. Any slot that is not set stays 0.
        try {
            PaymentType section = PaymentType.CARDS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType section = PaymentType.CARDS;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType section = PaymentType.CARDS;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType section = PaymentType.CARDS;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkout2$CheckoutSection = mapping;
    }
}
