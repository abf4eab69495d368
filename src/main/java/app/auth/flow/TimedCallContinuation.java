/*
 * Keeps the state of AccountRepository.updateLocationVisibility across a suspension. Both ids and
 * the visible flag are saved here so they survive the suspension, and the method is re-entered
 * with this frame.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedCallContinuation extends ContinuationImpl {
    public AccountRepository instance;
    public long firstId;
    public long secondId;
    public boolean visible;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public TimedCallContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry below as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateLocationVisibility(0L, 0L, false, this);
    }
}
