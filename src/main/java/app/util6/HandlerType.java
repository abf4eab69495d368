package app.util6;

/**
 * Marks a description as the one of a handled field.
 */
public interface HandlerType {
}
