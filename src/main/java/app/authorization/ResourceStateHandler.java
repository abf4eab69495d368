/*
 * Maps Rx lifecycle signals of the authorization flow onto the view model's LiveData, with
 * caseIndex, fixed at construction, choosing the handling. Subscription cases (0 and any index
 * above 3) post a loading state. Error cases (1 and 3) post the error and then mark the flow
 * finished. Case 2 posts an empty success and then raises the prompt. Each call returns
 * Unit.INSTANCE, as a Kotlin Function1 must.
 */
package app.authorization;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import okhttp3.ResponseBody;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResourceStateHandler implements Function1 {

    public final int caseIndex;
    public final AuthorizationViewModel viewModel;

    public ResourceStateHandler(AuthorizationViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {


        // The argument's type must match the case, or the cast throws ClassCastException: a
        // Disposable for 0 and default, a Throwable for 1 and 3, and a ResponseBody for 2.
        switch (caseIndex) {
            case 0: {
                Disposable event = (Disposable) obj;

                AuthorizationViewModel viewModel = this.viewModel;
                ResourceWrapper.Companion companion = ResourceWrapper.Companion;
                viewModel.getResultLiveData().setValue(companion.loading(null));
                break;
            }

            case 1: {
                Throwable error = (Throwable) obj;

                AuthorizationViewModel viewModel2 = this.viewModel;
                ResourceWrapper.Companion companion2 = ResourceWrapper.Companion;
                viewModel2.getResultLiveData().setValue(companion2.error(error));
                // Set after the error result, so an observer reacting to finished already finds
                // the error in the result LiveData, since setValue dispatches to active observers
                // synchronously.
                viewModel2.getFinishedLiveData().setValue(true);
                break;

            }

            case 2: {
                // The security update's reply (a plain body, as BackendApi.updateSecurity answers).
                ResponseBody result = (ResponseBody) obj;


                AuthorizationViewModel viewModel3 = this.viewModel;
                ResourceWrapper.Companion companion3 = ResourceWrapper.Companion;
                // The body's content is not read; the success always carries an empty string.
                viewModel3.getResultLiveData().setValue(companion3.success(""));

                viewModel3.getPromptLiveData().setValue(true);
                break;
            }
            case 3: {
                Throwable failure = (Throwable) obj;

                AuthorizationViewModel viewModel4 = this.viewModel;
                viewModel4.getResultLiveData().setValue(ResourceWrapper.Companion.error(failure));
                viewModel4.getFinishedLiveData().setValue(true);
                break;
            }
            default: {
                Disposable loadingEvent = (Disposable) obj;

                AuthorizationViewModel viewModel5 = this.viewModel;

                viewModel5.getResultLiveData().setValue(ResourceWrapper.Companion.loading(null));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
