package app.util6;

/**
 * Marks a description as the tag of an encoded field.
 */
public interface FieldTag {
    int getTag();
}
