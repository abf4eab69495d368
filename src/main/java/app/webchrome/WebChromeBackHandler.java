package app.webchrome;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.n_2;

import app.lazy.t_2;

public final class WebChromeBackHandler implements n90.a_2 {
    public final int type;
    public final WebChromeFragment host;

    public WebChromeBackHandler(WebChromeFragment fragment, int i) {
        this.type = i;
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        t_2 unit = t_2.a;
        WebChromeFragment webChromeFragment = this.host;
        switch (this.type) {
            case 0:
                n_2 activity = webChromeFragment.L0();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            default:
                if (!webChromeFragment.intentLaunched) {
                    ValueCallback<Uri[]> valueCallback = webChromeFragment.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                webChromeFragment.intentLaunched = false;
                break;
        }
        return unit;
    }
}
