package reflect.model;

import n90.d_2;

public interface MutableAccessor extends Invocable, d_2 {
    /**
     * Reads the value for the given receiver object.
     */
    Object get(Object thisRef);

    void reset();
}
