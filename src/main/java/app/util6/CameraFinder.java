/*
 * Picks a camera id with the android.hardware.Camera API, and returns -1 when the device reports
 * no cameras at all.
 */
package app.util6;

import android.hardware.Camera;
import android.util.Log;

// Resolves a camera id: the requested one when it exists, otherwise the first back-facing camera (or camera 0).
public abstract class CameraFinder {
    private static final String TAG = "xy.x";

    public static int findCamera(int desired) {


        int num_cameras = Camera.getNumberOfCameras();
        if (num_cameras == 0) {
            Log.w(TAG, "No cameras!");
            return -1;
        }
        // Any non-negative desired id counts as a request. It is only bounds-checked, never
        // checked for facing.
        boolean explicit_request = (desired >= 0);
        int cam_id = desired;
        if (!explicit_request) {
            for (cam_id = 0; cam_id < num_cameras; cam_id++) {
                Camera.CameraInfo cam_info = new Camera.CameraInfo();
                Camera.getCameraInfo(cam_id, cam_info);

                if (cam_info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }

        if (cam_id < num_cameras) {
            return cam_id;
        }

        // If no camera faces back, the loop leaves cam_id at num_cameras, so the fallback is 0. A
        // requested id of 3 with two cameras returns -1.
        return explicit_request ? -1 : 0;
    }
}
