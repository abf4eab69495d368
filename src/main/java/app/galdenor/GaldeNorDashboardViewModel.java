package app.galdenor;

import android.app.Application;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.listeners3.UserProfile2;

import app.livedata.SingleLiveEvent;

import app.rx.DispatchingConsumer;

import app.ui2.BaseViewModel;

import app.upplay.RewardClaimTask;
import app.upplay.ServiceHolder;

import app.util5.AppUtils;

import n70.l_2;

import app.imaging.ObservableMapper;

import java.util.ArrayList;

public final class GaldeNorDashboardViewModel extends BaseViewModel {

    public final ServiceHolder repository;
    public final p70.a_2 disposable;

    public final j0_2 liveData;
    public final SingleLiveEvent subject;

    public final k0_2 state;
    public final k0_2 items;

    public final UserProfile2 session;

    public GaldeNorDashboardViewModel(Application application,
                                     ServiceHolder serviceHolder,
                                     p70.a_2 compositeDisposable) {
        super(application);

        this.repository = serviceHolder;
        this.disposable = compositeDisposable;

        liveData = new j0_2();
        subject = new SingleLiveEvent();

        state = new k0_2();

        items = new k0_2();
        items.k(new ArrayList<>());

        session = AppUtils.loadUserProfile(application);

        ObservableMapper request = new ObservableMapper(new RewardClaimTask(serviceHolder, 0), 1);
        l_2 source = new z70.b(request, new DispatchingConsumer(new UpPlaySummaryHandler(this, 0), 4), 1);

        compositeDisposable.b(source.b(
                new DispatchingConsumer(new UpPlaySummaryHandler(this, 2), 5),
                new DispatchingConsumer(new UpPlaySummaryHandler(this, 3), 6)));
    }
}
