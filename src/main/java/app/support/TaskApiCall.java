/*
 * Runs a MethodRequest's client action against a client and reports the outcome through a
 * TaskCompletionSource. run invokes the action, failures and exceptions become task exceptions,
 * and setResult records the source in the ResultHolder's map and attaches a listener to the task.
 */
package app.support;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import checks.Preconditions;

import listeners.ContentCaptureWrapper;

import java.util.Map;

import tasks.TaskCompletionSource;

import app.dispatch.ResultHolder;

import features.Feature;

public final class TaskApiCall extends ApiCallBase {
    public final MethodRequest methodRequest;
    public final TaskCompletionSource taskCompletionSource;
    public final BenefitOptionSelectorBinding binding;

    public TaskApiCall(int i, MethodRequest methodRequest, TaskCompletionSource taskCompletionSource, BenefitOptionSelectorBinding binding) {
        super(i);
        this.taskCompletionSource = taskCompletionSource;
        this.methodRequest = methodRequest;
        this.binding = binding;
        // Type code 2 marks a best-effort write; such calls may not auto-resolve missing features,
        // so that combination is refused at construction.
        if (i == 2 && methodRequest.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }


    @Override
    public final void onFailure(Status status) {
        this.taskCompletionSource.setException(Preconditions.toApiException(status));
    }

    @Override
    public final void onException(Exception exc) {
        this.taskCompletionSource.setException(exc);
    }

    @Override
    public final void run(ClientRequest clientRequest) throws DeadObjectException {
        // The action sits two delegate levels down: the request's delegate is itself a
        // MethodRequest whose delegate is the ClientAction.
        try {
            ((ClientAction) ((MethodRequest) this.methodRequest.delegate).delegate).accept(clientRequest.client, this.taskCompletionSource);
        } catch (DeadObjectException e) {
            // A dead remote object is rethrown to the caller, so it is caught before the broader
            // RemoteException branch; other remote errors become status 19 failures, and runtime
            // errors fail the task directly.
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiCallback.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            this.taskCompletionSource.setException(e);
        }
    }

    @Override
    public final void setResult(ResultHolder resultHolder, boolean z) {
        Map map = (Map) resultHolder.taskResults;
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        // The map entry, holding flag z for this task source, goes in before the completion
        // listener is attached.
        map.put(taskCompletionSource, Boolean.valueOf(z));
        taskCompletionSource.task.addListener(new ContentCaptureWrapper(resultHolder, 2, taskCompletionSource));
    }

    @Override
    public final boolean shouldAutoResolve(ClientRequest clientRequest) {
        return this.methodRequest.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientRequest clientRequest) {
        return (Feature[]) this.methodRequest.features;
    }
}
