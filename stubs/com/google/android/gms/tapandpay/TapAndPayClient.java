// Plain stand-in for Google's Tap and Pay SDK (com.google.android.gms.tapandpay), which no
// registry serves: the client of the device's wallet. This host has no wallet, so the wallet id
// and token lookups fail, and the screens that would add or select a card are never opened.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TapAndPayClient {
    private final Context context;

    TapAndPayClient(Context context) {
        this.context = context;
    }

    /** The id of the active wallet; fails while the device has none. */
    public Task<String> getActiveWalletId() {
        return Tasks.forException(new IllegalStateException("No active wallet on this device"));
    }

    /** The state of the token with this issuer id; fails while the device has no wallet. */
    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return Tasks.forException(new IllegalStateException("Token not found: " + issuerTokenId));
    }

    /** Starts adding the card to the wallet; the result would reach the activity as requestCode. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    /** Starts making the token the default card; the result would reach the activity as requestCode. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    public Task<Void> registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        return Tasks.forResult(true);
    }
}
