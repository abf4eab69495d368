/*
 * An Invocable that is also a no-argument Function0, with a parameterless get.
 */
package reflect.model;

import kotlin.jvm.functions.Function0;

public interface Accessor extends Invocable, Function0 {
    Object get();
}
