/*
 * Wraps a suspend mapping step that turns a PagoAuth0StatusResponseDto into a
 * PagoAuth0StatusModel. invoke gets a fresh copy from create, which stores the argument in
 * response, and then runs invokeSuspend on that copy.
 */
package app.auth.flow;

import app.pago.bills.data.dto.auth0.PagoAuth0StatusResponseDto;
import app.pago.bills.domain.models.auth0.PagoAuth0ConnectionStatus;
import app.pago.bills.domain.models.auth0.PagoAuth0StatusModel;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AuthStatusMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public AuthStatusMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance per call means separate invocations never share the response field.
        return ((AuthStatusMapper) create((PagoAuth0StatusResponseDto) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the lambda was started with a failed result.
        ResultKt.throwOnFailure(obj);
        PagoAuth0StatusResponseDto pagoAuth0StatusResponseDto = (PagoAuth0StatusResponseDto) this.response;
        // Never suspends: the status goes through PagoAuth0ConnectionStatus.Companion.from, while
        // the account id and username are copied unchanged.
        return new PagoAuth0StatusModel(PagoAuth0ConnectionStatus.Companion.from(pagoAuth0StatusResponseDto.getStatus()), pagoAuth0StatusResponseDto.getAccountId(), pagoAuth0StatusResponseDto.getUsername());
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthStatusMapper authStatusMapper = new AuthStatusMapper(2, continuation);
        authStatusMapper.response = obj;
        return authStatusMapper;
    }
}
