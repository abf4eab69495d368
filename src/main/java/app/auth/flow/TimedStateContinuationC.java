/*
 * Keeps the state of AccountRepository.removeInvoices across a suspension, with the id and a
 * repository reference saved in id and instance, and resumes removeInvoices with this frame.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedStateContinuationC extends ContinuationImpl {
    public int label;
    public AccountRepository instance;
    public long id;
    public Object result;
    public final AccountRepository repository;

    public TimedStateContinuationC(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit so the re-entry counts as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeInvoices(0L, this);
    }
}
