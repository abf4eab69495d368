/*
 * Holds the suspended state of Auth0Completion.finishWithResult, with flag and instance saved, and
 * calls finishWithResult again with this frame on resume.
 */
package app.auth0.reconnect;

import f90.c_2;
import kotlin.coroutines.Continuation;

public final class ReconnectContinuation extends c_2 {
    public final Auth0Completion parent;
    public Auth0Completion instance;
    public boolean flag;
    public Object result;
    public int label;

    public ReconnectContinuation(Auth0Completion auth0Completion, Continuation continuation) {
        super(continuation);
        this.parent = auth0Completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.parent.finishWithResult(false, this);
    }
}
