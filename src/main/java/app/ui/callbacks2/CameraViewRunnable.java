/*
 * Runnable whose mode picks a change to the camera scan binding. Mode 0 turns the content white
 * and posts a mode 2 copy 50 ms later to clear it. Mode 1 shows the separator.
 */
package app.ui.callbacks2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ui.bindings2.CameraScanBinding;

public final class CameraViewRunnable implements java.lang.Runnable {

    public final int mode; public final CameraScanBinding binding;

    public CameraViewRunnable( CameraScanBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }


    @Override public final void run() {


        int mode = this.mode;
        CameraScanBinding binding = this.binding;

        switch (mode) {
            case 0:
                // Flash the content white, then clear the foreground shortly after
                ColorDrawable foreground1 = new ColorDrawable(android.graphics.Color.WHITE);
                binding.contentLayout.setForeground(foreground1);
                // Mode 2 falls to the default branch, so the white foreground stays for about 50
                // ms and is then removed.
                binding.contentLayout.postDelayed(new CameraViewRunnable(binding, 2), 50L);
                break;
            case 1:
                binding.separator.setVisibility(View.VISIBLE);
                break;
            default:
                binding.contentLayout.setForeground(null);
        }
        
    }


}
