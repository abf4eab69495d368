/*
 * Handles the outcome of a request for the view model. Kind 0 receives the response body on
 * success, and any other kind receives the error. On success with a stored consent, it drops
 * earlier subscriptions, fetches the user profile for the consent's identifier and subscribes
 * success and error handlers built from three dispatching functions. Both paths force a view model
 * refresh and return Unit.
 */
package app.home;

import android.app.Application;

import app.benefit.ui.DispatchingFunction;

import app.listeners3.UserProfile2;

import app.galdenor.onboarding.ConsumerAdapter;
import app.galdenor.onboarding.ProfileSaveAction;

import app.ui.callbacks.ViewFactory;

import repository.AuthRepositoryImpl;
import repository.UserRepository;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Unit;

public final class LoadMissionsAction implements Function1 {
    public final int kind;
    public final WidgetConfigViewModel viewModel;

    public LoadMissionsAction(WidgetConfigViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseBody result = (ResponseBody) obj;
                WidgetConfigViewModel widgetConfigViewModel = this.viewModel;
                CompositeDisposable compositeDisposable = widgetConfigViewModel.getDisposables();
                UserProfile2 consent = widgetConfigViewModel.getConsent();
                // Without a consent the profile fetch is skipped, but the refresh below still
                // runs.
                if (consent != null) {
                    // clear disposes every subscription held so far, so an earlier fetch still in
                    // flight is cancelled before the new one is added.
                    compositeDisposable.clear();
                    UserRepository repository = widgetConfigViewModel.getPreferences();
                    String upUuid = consent.getUpUuid();
                    Single workerFilter = ((AuthRepositoryImpl) repository).fetchUserProfile(upUuid);
                    Application application = widgetConfigViewModel.getApplication();
                    DispatchingFunction dispatchingFunction = new DispatchingFunction(26);
                    DispatchingFunction dispatchingFunction2 = new DispatchingFunction(27);
                    // The third function goes to both the save action and the error factory. In
                    // the save action's constructor the second function is passed before the
                    // first.
                    DispatchingFunction dispatchingFunction3 = new DispatchingFunction(28);
                    ProfileSaveAction profileSaveAction = new ProfileSaveAction(application, (Function1) dispatchingFunction2, (Function1) dispatchingFunction, false, (Function1) dispatchingFunction3);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(profileSaveAction, 5);
                    ViewFactory viewFactory = new ViewFactory(dispatchingFunction3, 5);
                    ConsumerAdapter onError = new ConsumerAdapter(viewFactory, 6);
                    compositeDisposable.add(workerFilter.subscribe(onSuccess, onError));
                }
                // Runs right after subscribing, so the refresh does not wait for the profile
                // fetch.
                widgetConfigViewModel.refresh(true);
                break;
            default:
                // The error is not inspected, and every failure leads to the same refresh.
                Throwable error = (Throwable) obj;
                WidgetConfigViewModel widgetConfigViewModel2 = this.viewModel;
                widgetConfigViewModel2.refresh(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
