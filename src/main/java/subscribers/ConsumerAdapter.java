package subscribers;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function receive the values of a stream.
 */
public final class ConsumerAdapter implements Consumer<Object> {
    private final Function1<Object, ?> function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
