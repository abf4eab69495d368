package app.authorization;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

import functions.UnaryFunction;
import lazy.UnitValue;
import net.ralmero.DataResult;
import subscriptions.LoadingEvent;

/**
 * One function object serves several callbacks. caseIndex selects the state change that invoke
 * passes to the view model's live data.
 */
public final class ResourceStateHandler implements UnaryFunction {

    public final int caseIndex;
    public final AuthorizationViewModel viewModel;

    public ResourceStateHandler(AuthorizationViewModel viewModel, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {


        // Each case casts obj to the type it expects, so pairing a caseIndex with the wrong
        // argument throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                LoadingEvent event = (LoadingEvent) obj;

                AuthorizationViewModel viewModel = this.viewModel;
                ResourceWrapper.Companion companion = ResourceWrapper.Companion;
                // Cases 0 and default do the same thing: they pass a loading state with no data
                // and never touch finishedLiveData.
                viewModel.resultLiveData.k(companion.loading(null));
                break;
            }

            case 1: {
                Throwable error = (Throwable) obj;

                AuthorizationViewModel viewModel2 = this.viewModel;
                ResourceWrapper.Companion companion2 = ResourceWrapper.Companion;
                viewModel2.resultLiveData.k(companion2.error(error));
                // Both error cases also set finishedLiveData to true. The loading and success
                // cases never do.
                viewModel2.finishedLiveData.k(true);
                break;

            }

            case 2: {
                DataResult result = (DataResult) obj;


                AuthorizationViewModel viewModel3 = this.viewModel;
                ResourceWrapper.Companion companion3 = ResourceWrapper.Companion;
                // The DataResult content is not used; success carries an empty string, and
                // promptLiveData is then set.
                viewModel3.resultLiveData.k(companion3.success(""));

                viewModel3.promptLiveData.k(true);
                break;
            }
            case 3: {
                Throwable failure = (Throwable) obj;

                AuthorizationViewModel viewModel4 = this.viewModel;
                viewModel4.resultLiveData.k(ResourceWrapper.Companion.error(failure));
                viewModel4.finishedLiveData.k(true);
                break;
            }
            default: {
                LoadingEvent loadingEvent = (LoadingEvent) obj;

                AuthorizationViewModel viewModel5 = this.viewModel;

                viewModel5.resultLiveData.k(ResourceWrapper.Companion.loading(null));
                break;
            }
        }

        // Always returns the unit value, whatever the case.
        return UnitValue.INSTANCE;
    }
}
