// Plain stand-in for Google's Tap and Pay SDK (com.google.android.gms.tapandpay), which is handed
// to card issuers privately and which no registry serves: the entry point and the constants and
// listener the wallet code uses. The client it hands out finds no wallet on this device.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

public final class TapAndPay {
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;

    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }

    /** Told when the wallet's tokens or its active wallet change. */
    public interface DataChangedListener {
        void onDataChanged();
    }
}
