package app.pipeline;

/**
 * Single-argument callback with no result; the argument is untyped, so implementations cast it.
 */
public interface Consumer2 {
    /**
     * Performs this operation on the given argument.
     */
    void accept(Object t);
}
