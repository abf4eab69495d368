package subscribers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shared do-nothing completion action that stands for "no callback given" when subscribing.
 */
public final class DefaultActions {
    private DefaultActions() {}

    public static final Function0<Unit> onCompleteStub = () -> Unit.INSTANCE;
}
