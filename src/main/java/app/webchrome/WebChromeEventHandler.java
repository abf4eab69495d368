package app.webchrome;

import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import java.util.Map;

public final class WebChromeEventHandler implements g.b {
    public final int type;
    public final WebChromeFragment host;

    public WebChromeEventHandler(WebChromeFragment fragment, int i) {
        this.type = i;
        this.host = fragment;
    }

    @Override
    public final void b(Object activityResult) {
        Intent intent;
        Uri uri = null;
        ValueCallback<Uri[]> valueCallback;
        WebChromeFragment webChromeFragment = this.host;
        switch (this.type) {
            case 0:
                g.a_2 activityResult2 = (g.a_2) activityResult;
                int i = WebChromeFragment.DEFAULT_INDEX;
                if (activityResult2.a == -1) {
                    intent = activityResult2.b;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    if (uri != null) {
                        valueCallback = webChromeFragment.filePathCallback;
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(new Uri[]{uri});
                        }
                    }
                } else {
                    valueCallback = webChromeFragment.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                return;
            default:
                Map map = (Map) activityResult;
                PermissionRequest permissionRequest = webChromeFragment.pendingPermissionRequest;
                if (permissionRequest != null) {
                    permissionRequest.grant(permissionRequest.getResources());
                    return;
                }
                return;
        }
    }
}
