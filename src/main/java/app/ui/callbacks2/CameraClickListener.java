/*
 * Click listener whose mode selects a camera-screen action on the activity's ScanViewModel: start
 * or stop a scan flag coroutine, discard or scan a picked image, go back, or run the default
 * action.
 */
package app.ui.callbacks2;

import aa0.g0_2;

import android.net.Uri;

import androidx.lifecycle.z0_2;

import app.pago.bills.ui.cameraAcitivty.CameraActivity;

public final class CameraClickListener implements android.view.View.OnClickListener {

    public final int mode; public final CameraActivity activity;

    public CameraClickListener( CameraActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override public final void onClick(android.view.View view) {


        int mode = this.mode;
        CameraActivity activity = this.activity;

        switch (mode) {
            case 4:
                ScanViewModel viewModel = activity.getViewModel();
                // Ignores the click while loading is true, so repeated taps start no extra
                // coroutine.
                if (!((Boolean) viewModel.loading.a.getValue()).booleanValue()) {
                    g0_2.y(z0_2.j(viewModel), null, new ScanFlagCoroutine(1, viewModel, null), 3);
                }
                break;
            case 1:
                viewModel = activity.getViewModel();
                // Clears the pending URI and deactivates the scan gate before the camera is shown
                // again.
                viewModel.providerFlow.k(null);
                viewModel.scanGate.active = false;
                activity.showCamera();
                break;
            case 2:

                viewModel = activity.getViewModel();
                Uri uri = (Uri) viewModel.providerFlow.getValue();
                // When no URI is pending, the click does nothing.
                if (uri != null) {
                    // Passes two ScanErrorCoroutine variants, 0 and 1, as the callbacks, then
                    // clears the URI so the same image is not scanned twice.
                    viewModel.scanImage(uri, activity, new ScanErrorCoroutine(viewModel, null, 0), new ScanErrorCoroutine(viewModel, null, 1));
                    viewModel.providerFlow.k(null);
                    viewModel.scanGate.active = false;
                }
                break;
            default:
                // Used for every mode outside 0 to 4.
                activity.getViewModel().handleActionClick();
                break;
            case 3:
                viewModel = activity.getViewModel();
                g0_2.y(z0_2.j(viewModel), null, new ScanFlagCoroutine(2, viewModel, null), 3);
                break;
            case 0:
                // Calls b() on the activity's back-press dispatcher.
                activity.getOnBackPressedDispatcher().b();
        }
        
    }


}
