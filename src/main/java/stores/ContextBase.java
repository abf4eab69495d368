/*
 * Builds an RcaTokenStore from an Android Context and adds no behavior of its own.
 */
package stores;

import android.content.Context;

import token.RcaTokenStore;

public final class ContextBase extends RcaTokenStore {
    public ContextBase(Context context) {
        super(context);
    }
}
