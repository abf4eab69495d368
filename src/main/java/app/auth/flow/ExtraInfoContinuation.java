package app.auth.flow;

import f90.c_2;
import kotlin.coroutines.Continuation;

public final class ExtraInfoContinuation extends c_2 {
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
        // The sign bit on label marks this re-entry into getExtraInfoData as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getExtraInfoData(this);
    }
}
