/*
 * Stores suspension state for calls to scope.I; on resume, invokeSuspend saves the value in
 * result, sets the sign bit of label and re-enters scope.I with this object as its continuation.
 */
package app.profile;

import android.content.Context;

import androidx.lifecycle.h1_2;

import coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Context context;
    public h1_2 host;
    public int label;
    public Object result;
    public final h1_2 scope;

    public LoadContinuation(h1_2 installerHost, ContinuationImpl continuation) {
        super(continuation);
        this.scope = installerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.I(null, null, this);
    }
}
