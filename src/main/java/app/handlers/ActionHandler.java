package app.handlers;

/**
 * Accepts one value with its context; the app's field handlers implement it.
 */
public interface ActionHandler {
    void accept(Object value, Object context);
}
