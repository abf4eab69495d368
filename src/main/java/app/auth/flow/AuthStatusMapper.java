package app.auth.flow;

import app.pago.bills.data.dto.auth0.PagoAuth0StatusResponseDto;
import app.pago.bills.domain.models.auth0.PagoAuth0ConnectionStatus;
import app.pago.bills.domain.models.auth0.PagoAuth0StatusModel;
import kotlin.coroutines.Continuation;
import app.util5.ld_2;
import app.lazy.t_2;

/**
 * Suspend lambda that maps a status response to PagoAuth0StatusModel. It never suspends, so it
 * returns the model directly.
 */
public final class AuthStatusMapper extends f90.j_2 implements n90.f_2 {
    public Object response;

    public AuthStatusMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance that holds its own response, so calls never share the
        // response field.
        return ((AuthStatusMapper) create((PagoAuth0StatusResponseDto) obj, (Continuation) continuation)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e90.a_2 coroutineSingletons = e90.a_2.COROUTINE_SUSPENDED;
        ld_2.e(obj);
        PagoAuth0StatusResponseDto pagoAuth0StatusResponseDto = (PagoAuth0StatusResponseDto) this.response;
        // The raw status goes through PagoAuth0ConnectionStatus.from. Account id and username pass
        // through unchanged.
        return new PagoAuth0StatusModel(PagoAuth0ConnectionStatus.Companion.from(pagoAuth0StatusResponseDto.getStatus()), pagoAuth0StatusResponseDto.getAccountId(), pagoAuth0StatusResponseDto.getUsername());
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthStatusMapper authStatusMapper = new AuthStatusMapper(2, continuation);
        authStatusMapper.response = obj;
        return authStatusMapper;
    }
}
