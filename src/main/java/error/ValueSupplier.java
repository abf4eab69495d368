/*
 * Single-method source of a value of any type, returned as Object.
 */
package error;

public interface ValueSupplier {
    Object get();
}
