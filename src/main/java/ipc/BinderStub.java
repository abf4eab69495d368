/*
 * Abstract Binder base for the local side of the service interface, with TRANSACTION_CODE defined
 * as 0.
 */
package ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements ServiceInterface, IInterface {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
