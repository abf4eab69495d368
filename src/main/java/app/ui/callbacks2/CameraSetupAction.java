/*
 * No-argument action whose mode selects a camera-screen step: show the camera, close the preview,
 * reset the scan, or build a value from the launch intent.
 */
package app.ui.callbacks2;

import app.pago.bills.domain.models.camera.CameraType;
import app.pago.bills.ui.cameraAcitivty.CameraActivity;

import app.util5.nc_2;

import kotlin.Unit;

public final class CameraSetupAction implements kotlin.jvm.functions.Function0 {

    public final int mode; public final CameraActivity activity;

    public CameraSetupAction( CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override public final java.lang.Object invoke() {


        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CameraActivity activity = this.activity;

        switch (mode) {
            case 3:
                activity.showCamera();
                return unit;
            case 0:
                // A missing PROVIDER_ID extra yields -1.
                long providerId = activity.getIntent().getLongExtra("PROVIDER_ID", -1L);
                String cameraType = activity.getIntent().getStringExtra("CAMERA_TYPE");
                // A missing CAMERA_TYPE extra falls back to the ALL_ANALYZER name. A name that
                // matches no constant makes valueOf throw IllegalArgumentException.
                String str = cameraType == null ? CameraType.ALL_ANALYZER.toString() : cameraType;
                return nc_2.a(providerId, CameraType.valueOf(str));
            // Mode 1 does the same as mode 3.
            case 1:
                activity.showCamera();
                return unit;
            case 2:
                // Closes the preview before resetting, so the scan state is cleared after the
                // preview is gone.
                activity.closePreview();
                activity.getViewModel().resetScan();
                return unit;
            default:
                activity.getViewModel().resetScan();
                return unit;
        }
        
    }


}
