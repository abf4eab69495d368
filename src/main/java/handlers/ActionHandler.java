package handlers;

/**
 * Handles one value in a context; the app's field handlers implement it.
 */
public interface ActionHandler {
    void handle(Object value, Object context);
}
