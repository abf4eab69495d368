/*
 * Callback with one method for completion and one for cancellation.
 */
package maps.internal;

public interface CancelAwareCallback {
    void onFinish();
    void onCancel();
}
