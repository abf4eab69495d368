package reflect.model;

/**
 * Visibility of a reflected callable, as declared in source.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
