/*
 * Callback that receives the stored listener object and acts on it.
 */
package app.support;

public interface ListenerNotifier {
    public abstract void notifyListener(Object listener);
}
