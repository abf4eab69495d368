/*
 * Holds the suspended state of UserExtraInfoRepository.getExtraInfoData. On resume it stores the
 * delivered value in result and calls getExtraInfoData again with itself.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ExtraInfoContinuation extends ContinuationImpl {
    public final UserExtraInfoRepository owner;
    public Object result;
    public int label;

    public ExtraInfoContinuation(UserExtraInfoRepository userExtraInfoRepository, Continuation continuation) {
        super(continuation);
        this.owner = userExtraInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this re-entry as a resume, not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getExtraInfoData(this);
    }
}
