package app.util5;

/**
 * Marks a description as the one of an encoded field.
 */
public interface EncodedField {
}
