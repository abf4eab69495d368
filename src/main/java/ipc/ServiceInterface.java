/*
 * Binder interface shared by BinderProxy and BinderStub that adds no methods.
 */
package ipc;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
