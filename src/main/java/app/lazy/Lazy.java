/*
 * Contract for a value that may be computed later and read once it is ready.
 */
package app.lazy;

public interface Lazy {
    public boolean isInitialized();
    public Object getValue();
}
