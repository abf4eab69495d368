package app.util5;

/**
 * Marks a description as the one of a handled field.
 */
public interface MarkerType {
}
