package app.fingerprint;

import android.webkit.JavascriptInterface;

import app.util6.CallbackHolder;

public final class FingerprintBridge {

    public static final FingerprintBridge INSTANCE = new FingerprintBridge();

    // Called from page JavaScript; hands the value to the registered callback, if any.
    @JavascriptInterface
    public void setFingerprintInfo(String data) {
        // The field is read once into a local, so the null check and the call see the same
        // callback.
        CallbackAdapter callback = CallbackHolder.callback;
        if (callback != null) {
            callback.invoke(data);
        }
    }
}
