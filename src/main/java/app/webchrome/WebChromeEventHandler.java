/*
 * Activity result callback for the web view fragment. Type 0 turns a picker result into the answer
 * for the file path callback. Any other type turns a permission result map into a grant or denial
 * of the pending web permission request.
 */
package app.webchrome;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class WebChromeEventHandler implements ActivityResultCallback {
    public final int type;
    public final AnimaFelixFragment host;

    public WebChromeEventHandler(AnimaFelixFragment fragment, int type) {
        this.type = type;
        this.host = fragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        Intent intent;
        Uri uri = null;
        ValueCallback<Uri[]> valueCallback;
        AnimaFelixFragment webChromeFragment = this.host;
        switch (this.type) {
            case 0:
                ActivityResult activityResult2 = (ActivityResult) activityResult;
                int i = AnimaFelixFragment.DEFAULT_INDEX;
                // -1 is Activity.RESULT_OK. On success a data Uri is sent as a one-element array;
                // a missing intent or Uri sends null, as does any other result code.
                if (activityResult2.getResultCode() == -1) {
                    intent = activityResult2.getData();
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    if (uri != null) {
                        valueCallback = (ValueCallback<Uri[]>) webChromeFragment.getFilePathCallback();
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(new Uri[]{uri});
                        }
                    } else if (webChromeFragment.getFilePathCallback() != null) {
                        ((ValueCallback<Uri[]>) webChromeFragment.getFilePathCallback()).onReceiveValue(null);
                    }
                } else {
                    valueCallback = (ValueCallback<Uri[]>) webChromeFragment.getFilePathCallback();
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                return;
            default:
                // A request is granted only if no value in the map is Boolean.FALSE. For example,
                // {camera=true, mic=false} denies, and an empty map grants.
                Map map = (Map) activityResult;
                PermissionRequest permissionRequest = webChromeFragment.getPendingPermissionRequest();
                // With no pending request, the result is ignored.
                if (permissionRequest != null) {
                    if (!map.containsValue(Boolean.FALSE)) {
                        // Grants every resource the page asked for, not a subset.
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        permissionRequest.deny();
                    }
                    return;
                }
                return;
        }
    }
}
