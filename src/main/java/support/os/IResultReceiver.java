/*
 * Binder interface whose descriptor is built by turning each '$' into '.'.
 */
package support.os;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
