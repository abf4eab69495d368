package subscribers;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.functions.Function0;

/**
 * Lets a Kotlin function run when a stream completes.
 */
public final class ActionAdapter implements Action {
    private final Function0<?> function;

    public ActionAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
