/*
 * Callback interface that adds a single no-argument onAction to BaseCallback.
 */
package callbacks2;

import callbacks.BaseCallback;

public interface ActionListener extends BaseCallback {
    
    void onAction();
}
