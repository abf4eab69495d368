// Not built (README, "Left out of the build"): app.galdenor.onboarding.ConsumerAdapter's modes 7/8
// (they read a static throttleInterval the throttle buttons lack) and 15-17 (an
// app.galdenor.steps.StepAction declared nowhere), which no caller constructs (moved verbatim;
// those modes now reach the default branch).
package app.galdenor.onboarding;

import app.fingerprint.CallbackAdapter;
import app.galdenor.steps.StepAction;
import com.jalvedex.ro.solde.ui.views.ThrottleButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerAdapterUnusedKinds implements Consumer<Object> {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;

    public ConsumerAdapterUnusedKinds(final kotlin.jvm.functions.Function1 callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            // Modes 7 and 8 both expect a CallbackAdapter. They differ only in which button
            // class's throttleInterval is read before invoking.
            case 7: {
                final CallbackAdapter adapter = (CallbackAdapter) this.callback;
                int interval = ThrottleButton.throttleInterval;
                adapter.invoke(o);
                return;
            }
            case 8: {
                final CallbackAdapter adapter = (CallbackAdapter) this.callback;
                int interval = ThrottleImageButton.throttleInterval;
                adapter.invoke(o);
                return;
            }
            // Modes 15 to 17 all expect a StepAction.
            case 15: {
                ((StepAction) this.callback).invoke(o);
                return;
            }
            case 16: {
                ((StepAction) this.callback).invoke(o);
                return;
            }
            case 17: {
                ((StepAction) this.callback).invoke(o);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown mode " + this.mode);
        }
    }
}
