package app.lazy;

/**
 * Extends ClassCastException, so handlers for that type also catch it.
 */
public final class TypeCastFailure extends ClassCastException {
    public TypeCastFailure(String type) {
        super(type);
    }
}
