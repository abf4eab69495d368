package app.lazy;

/**
 * A sentinel compared by identity only; SafeLazy uses it to tell unset from null.
 */
public final class Uninitialized {
    public static final Uninitialized UNINITIALIZED = new Uninitialized();
}
