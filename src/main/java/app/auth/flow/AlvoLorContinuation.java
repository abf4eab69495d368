package app.auth.flow;

import app.pago.bills.data.dto.AlvoLorDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of updateAlvoLor across a suspension so the call can resume where it
 * stopped.
 */
public final class AlvoLorContinuation extends ContinuationImpl {
    public int label;
    public AccountRepository instance;
    public AlvoLorDto alias;
    public long id;
    public Object result;
    public final AccountRepository repository;

    public AlvoLorContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateAlvoLor(0L, null, this);
    }
}
