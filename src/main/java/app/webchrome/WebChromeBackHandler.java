/*
 * Function0 that returns Unit and does one of two jobs, chosen by type. Type 0 passes a back press
 * to the host activity. Any other type answers a pending file path callback with null.
 */
package app.webchrome;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebChromeBackHandler implements Function0 {
    public final int type;
    public final AnimaFelixFragment host;

    public WebChromeBackHandler(AnimaFelixFragment fragment, int type) {
        this.type = type;
        this.host = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AnimaFelixFragment webChromeFragment = this.host;
        switch (this.type) {
            case 0:
                FragmentActivity activity = webChromeFragment.getActivity();
                // A detached fragment has no activity, so the back press is skipped.
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            default:
                // The callback gets null only when no intent was launched. The flag is then
                // cleared either way, so the next call starts from false.
                if (!webChromeFragment.getIntentLaunched()) {
                    ValueCallback<Uri[]> valueCallback = (ValueCallback<Uri[]>) webChromeFragment.getFilePathCallback();
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                }
                webChromeFragment.setIntentLaunched(false);
                break;
        }
        return unit;
    }
}
