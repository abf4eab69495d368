package app.pipeline;

/**
 * Supplies a value on demand; callers receive it as an untyped Object and cast it themselves.
 */
public interface Producer {
    /**
     * Computes or retrieves a value.
     */
    Object produce();
}
