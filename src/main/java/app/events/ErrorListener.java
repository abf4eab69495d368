/*
 * One-method callback that is handed an Exception.
 */
package app.events;

public interface ErrorListener {
    void onError(Exception exc);
}
