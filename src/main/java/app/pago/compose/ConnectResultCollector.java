/*
 * Reacts to emitted values on behalf of a BaseComposeHostFragment. Kind 0 calls the host's K1 with
 * three false flags. Any other kind posts an empty Bundle under the key
 * onConnectSuccessFragmentResult, through the fragment manager reached from the host's L0.
 */
package app.pago.compose;

import android.os.Bundle;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.g0_2;

import app.coroutine.i_2;

import kotlin.coroutines.Continuation;

import app.lazy.t_2;

public final class ConnectResultCollector implements i_2 {
    public final int kind;
    public final BaseComposeHostFragment host;

    public ConnectResultCollector(BaseComposeHostFragment host, int n) {
        this.kind = n;
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        switch (this.kind) {
            case 0:
                // The cast only checks that each emitted value is a t_2; the value itself is
                // ignored.
                t_2 initialDataState = (t_2) value;
                this.host.K1(false, false, false);
                return t_2.a;
            default:
                t_2 update = (t_2) value;
                // If L0 or its fragment manager returns null, the emission is dropped without
                // error and t_2.a is still returned.
                g0_2 controller = this.host.L0();
                if (controller != null) {
                    b1_2 fragmentManager = controller.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        Bundle bundle = new Bundle();
                        String key = "onConnectSuccessFragmentResult";
                        fragmentManager.m0(bundle, key);
                    }
                }
                return t_2.a;
        }
    }
}
