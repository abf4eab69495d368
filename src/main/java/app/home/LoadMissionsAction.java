package app.home;

import android.app.Application;

import app.benefit.ui.DispatchingFunction;

import app.listeners3.UserProfile2;

import app.galdenor.onboarding.ConsumerAdapter;
import app.galdenor.onboarding.ProfileSaveAction;

import app.ui.callbacks.ViewFactory;

import repository.AuthRepositoryImpl;
import repository.UserRepository;

import n70.l_2;

import n90.d_2;

import net.ralmero.k0_2;

import p70.a_2;

import app.lazy.t_2;

public final class LoadMissionsAction implements d_2 {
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
                k0_2 result = (k0_2) obj;
                WidgetConfigViewModel widgetConfigViewModel = this.viewModel;
                a_2 compositeDisposable = widgetConfigViewModel.disposables;
                UserProfile2 consent = widgetConfigViewModel.consent;
                if (consent != null) {
                    compositeDisposable.d();
                    UserRepository repository = widgetConfigViewModel.preferences;
                    String upUuid = consent.getUpUuid();
                    l_2 workerFilter = ((AuthRepositoryImpl) repository).fetchUserProfile(upUuid);
                    Application application = widgetConfigViewModel.getApplication();
                    DispatchingFunction dispatchingFunction = new DispatchingFunction(26);
                    DispatchingFunction dispatchingFunction2 = new DispatchingFunction(27);
                    DispatchingFunction dispatchingFunction3 = new DispatchingFunction(28);
                    ProfileSaveAction profileSaveAction = new ProfileSaveAction(application, dispatchingFunction2, dispatchingFunction, false, dispatchingFunction3);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(profileSaveAction, 5);
                    ViewFactory viewFactory = new ViewFactory(dispatchingFunction3, 5);
                    ConsumerAdapter onError = new ConsumerAdapter(viewFactory, 6);
                    compositeDisposable.b(workerFilter.b(onSuccess, onError));
                }
                widgetConfigViewModel.refresh(true);
                break;
            default:
                Throwable error = (Throwable) obj;
                WidgetConfigViewModel widgetConfigViewModel2 = this.viewModel;
                widgetConfigViewModel2.refresh(true);
                break;
        }
        return t_2.a;
    }
}
