/*
 * Invocable that is also a one-argument Function1, with a get that takes a receiver and a reset
 * method.
 */
package reflect.model;

import kotlin.jvm.functions.Function1;

public interface MutableAccessor extends Invocable, Function1 {
    Object get(Object thisRef);

    void reset();
}
