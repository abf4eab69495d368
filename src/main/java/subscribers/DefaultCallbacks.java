package subscribers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared do-nothing callbacks that stand for "no callback given" when subscribing.
 */
public final class DefaultCallbacks {
    private DefaultCallbacks() {}

    public static final Function1<Object, Unit> onNextStub = value -> Unit.INSTANCE;

    public static final Function1<Throwable, Unit> onErrorStub = error -> Unit.INSTANCE;
}
