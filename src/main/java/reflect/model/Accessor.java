package reflect.model;

import n90.a_2;

public interface Accessor extends Invocable, a_2 {
    /**
     * Reads the value without a receiver, unlike MutableAccessor.get(thisRef).
     */
    Object get();
}
