/*
 * Turns each result of an account-sync flow into the next step of the sync dialog. emit casts
 * every value to PagoResult and branches on its kind. A success is routed by the options' mode,
 * and an error becomes an error state for the status dialog. A loading signal goes to the status
 * callback unless the sync is silent. Any downstream call may suspend; when it returns the
 * suspension marker, emit returns that marker at once so the coroutine can resume later, and
 * otherwise it returns Unit.
 */
package app.pago.syncdialog;

import kotlin.NoWhenBranchMatchedException;

import app.pago.bills.data.dto.AccountDto;
import app.pago.bills.domain.models.sync.SyncAccountErrorType;
import app.pago.bills.domain.models.sync.SyncAccountStatusModel;
import app.pago.core.sdkApi.PagoResult;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SyncAccountCollector implements FlowCollector {
    /**
     * The use case whose dialog flow, success flow and syncAccount method receive the outcome of
     * each result.
     */
    public final SyncAccountUseCase context;
    public final SyncAccountUseCaseOptions params;
    /**
     * Called with the Boolean loading state and the continuation; its return value is checked for
     * suspension like every other downstream call.
     */
    public final Function2 statusCollector;

    public SyncAccountCollector(SyncAccountUseCase syncAccountUseCase, SyncAccountUseCaseOptions syncAccountUseCaseOptions, Function2 statusCollector) {
        this.context = syncAccountUseCase;
        this.params = syncAccountUseCaseOptions;
        this.statusCollector = statusCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PagoResult pagoResult = (PagoResult) obj;
        if (pagoResult instanceof PagoResult.Success) {
            PagoResult.Success success = (PagoResult.Success) pagoResult;
            SyncAccountUseCase syncAccountUseCase = this.context;
            SyncAccountUseCaseOptions syncAccountUseCaseOptions = this.params;
            // The mode's ordinal picks the branch: 0 opens the status dialog, 1 runs the sync
            // itself, 2 falls through with no action, and any other ordinal throws.
            int ordinal = syncAccountUseCaseOptions.getMode().ordinal();
            if (ordinal == 0) {
                // The success payload must be an AccountDto here; its id and the options' provider
                // id together form the dialog request.
                long id = ((AccountDto) success.getData()).getId();
                Object emit = syncAccountUseCase.getDialogFlow().emit(new OpenSyncStatusDialog(syncAccountUseCaseOptions.getProviderId(), id), continuation);
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
            } else if (ordinal == 1) {
                Object syncAccount = syncAccountUseCase.syncAccount(success, syncAccountUseCaseOptions, continuation);
                if (syncAccount == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return syncAccount;
                }
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        } else if (pagoResult instanceof PagoResult.Error) {
            PagoResult.Error error = (PagoResult.Error) pagoResult;
            // Errors go to the success flow, not the dialog flow, with error type OTHER and the
            // server error's title and message as the dialog's initial state.
            Object emit2 = this.context.getSuccessFlow().emit(new OpenSyncStatusDialogWithInitialState(this.params.getProviderId(),
                    new SyncAccountStatusModel.Error(SyncAccountErrorType.OTHER, error.getError().getTitle(), error.getError().getMessage())), continuation);
            if (emit2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit2;
            }
        } else if (pagoResult instanceof PagoResult.Loading) {
            // Silent syncs never report loading: for example, Loading(true) under SILENT_SYNC is
            // dropped, and emit returns Unit.
            if (this.params.getMode() != SyncMode.SILENT_SYNC) {
                Object invoke = this.statusCollector.invoke(((PagoResult.Loading) pagoResult).isLoading(), continuation);
                if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return invoke;
                }
            }
        } else {
            // Any other result subtype is rejected rather than ignored.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
