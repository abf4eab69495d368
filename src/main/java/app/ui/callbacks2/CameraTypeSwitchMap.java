/*
 * Maps each CameraType ordinal to a case number from 1 to 4 for switch statements. Any constant
 * not listed keeps 0, which matches no case.
 */
package app.ui.callbacks2;

import app.pago.bills.domain.models.camera.CameraType;

public abstract class CameraTypeSwitchMap {

    public static final int[] $SwitchMap$app$pago$bills$domain$models$camera$CameraType = buildSwitchMap();

    private static int[] buildSwitchMap() {

        final int[] mapping = new int[CameraType.values().length];
        // If a constant is absent from the enum at runtime, NoSuchFieldError is caught and only
        // that entry is skipped.
        try {
            mapping[CameraType.BARCODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CameraType.QR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CameraType.CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CameraType.ALL_ANALYZER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }


        return mapping;
    }


}
