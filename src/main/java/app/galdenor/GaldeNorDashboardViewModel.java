/*
 * Dashboard view model that stores the service holder and disposable, creates its LiveData with an
 * empty item list and loads the user profile. It then starts the header request in the
 * constructor, so the request runs as soon as the view model is built. Each stage of that request
 * goes to an UpPlaySummaryHandler built with this view model and a stage number.
 */
package app.galdenor;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.listeners3.UserProfile2;

import app.livedata.SingleLiveEvent;


import app.ui2.BaseViewModel;

import app.upplay.RewardClaimTask;
import app.upplay.ServiceHolder;

import app.util5.AppUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;


import java.util.ArrayList;

public final class GaldeNorDashboardViewModel extends BaseViewModel {

    public final ServiceHolder repository;
    public final CompositeDisposable disposable;

    public final MutableLiveData liveData;
    public final SingleLiveEvent subject;

    public final MutableLiveData state;
    public final MutableLiveData items;

    public final UserProfile2 session;

    public GaldeNorDashboardViewModel(Application application,
                                     ServiceHolder serviceHolder,
                                     CompositeDisposable compositeDisposable) {
        super(application);

        this.repository = serviceHolder;
        this.disposable = compositeDisposable;

        liveData = new MutableLiveData();
        subject = new SingleLiveEvent();

        state = new MutableLiveData();

        items = new MutableLiveData();
        items.setValue(new ArrayList<>());

        // Assigned before the request below is subscribed, so the handlers, which receive this
        // view model, can already read the profile.
        session = AppUtils.loadUserProfile(application);

        // The play profile (the header, RewardClaimTask 0) is loaded first; its handler then asks
        // for the summary.
        Single request = Single.create(new RewardClaimTask(serviceHolder, 0));
        // Adding the subscription to the shared CompositeDisposable lets disposing it stop the
        // request. Stage 0 runs on subscribe, stage 2 on success and stage 3 on error.
        compositeDisposable.add(request
                .doOnSubscribe(disposable -> new UpPlaySummaryHandler(this, 0).invoke(disposable))
                .subscribe(
                        header -> new UpPlaySummaryHandler(this, 2).invoke(header),
                        error -> new UpPlaySummaryHandler(this, 3).invoke(error)));
    }
}
