/*
 * Loads and shows the play header for the current user. The constructor reads the stored profile
 * and app config, then starts loadHeader, which asks the repository's api for the play profile.
 * Each request is an RxJava Single whose subscribe, success and error steps go through
 * ConsumerAdapter wrappers to UpPlayDashboardObserver or AuthorizeActionHandler instances chosen
 * by number, and each subscription is added to the shared CompositeDisposable. applyResponse turns
 * a header response into an UpPlayHeaderData posted on eventLiveData, sets retryState from the
 * consent flag, and may chain a rewards request.
 */
package app.upplay2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.listeners3.UserProfile2;

import app.ui2.BaseViewModel;

import app.upplay.FlexibleTask;
import app.upplay.RewardClaimTask;
import app.upplay.ServiceHolder;

import app.util5.AppUtils;

import consumers.ConsumerAdapter;

import com.jalvedex.ro.solde.common.models.AppConfig;
import com.jalvedex.ro.solde.common.models.upplay.UpPlayHeaderData;
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse;

import authorizepayment.AuthorizeActionHandler;

import app.livedata.SingleLiveEvent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class UpPlayHeaderViewModel extends BaseViewModel {
    public final AppConfig appConfig;
    public final CompositeDisposable subscriptions;
    public final ServiceHolder repository;
    public boolean firstLoad;
    public final UserProfile2 userProfile;
    public final MutableLiveData liveData;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorState;
    public final MutableLiveData eventLiveData;
    public final SingleLiveEvent retryState;

    public UpPlayHeaderViewModel(Application app, ServiceHolder repository, CompositeDisposable compositeDisposable) {
        super(app);
        this.repository = repository;
        this.subscriptions = compositeDisposable;
        this.firstLoad = true;
        this.liveData = new MutableLiveData();
        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.eventLiveData = new MutableLiveData();
        this.retryState = new SingleLiveEvent();
        // Both values are loaded before loadHeader runs. applyResponse treats a null profile as
        // having no contact.
        this.userProfile = AppUtils.loadUserProfile(app);
        this.appConfig = AppUtils.loadAppConfig(app);
        // Runs after userProfile and appConfig are assigned, so the first header load sees them;
        // it always starts with isLoading true.
        loadHeader(true);
    }

    public final void loadHeader(boolean isLoading) {
        // The user's play profile (the header), requested when subscribed.
        Single source = Single.defer(() -> this.repository.api.getPlayProfile());
        // doOnSubscribe fires as the request begins, handing the Disposable to observer 9 through
        // adapter tag 25.
        Single single = source.doOnSubscribe(new ConsumerAdapter(new UpPlayDashboardObserver(this, 9), 25));
        // Success goes to an AuthorizeActionHandler that carries isLoading, so the flag given to
        // loadHeader reaches the result handling. Errors go to observer 1.
        Disposable subscribe = single.subscribe(new ConsumerAdapter(new AuthorizeActionHandler(this, isLoading, 2), 26), new ConsumerAdapter(new UpPlayDashboardObserver(this, 1), 15));
        // Adding the subscription to the CompositeDisposable means disposing that container
        // cancels any request still running.
        this.subscriptions.add(subscribe);
    }

    public final void refresh(boolean isLoading) {
        // Sends the play consent (isLoading) and gets the updated profile back.
        Single source = Single.create(new FlexibleTask(0, this.repository, isLoading));
        Single single = source.doOnSubscribe(new ConsumerAdapter(new UpPlayDashboardObserver(this, 2), 16));
        // Success and error go to observers 3 and 4; the subscribe step goes to observer 2.
        Disposable subscribe = single.subscribe(new ConsumerAdapter(new UpPlayDashboardObserver(this, 3), 17), new ConsumerAdapter(new UpPlayDashboardObserver(this, 4), 18));
        this.subscriptions.add(subscribe);
    }

    public final void applyResponse(UpPlayHeaderResponse upPlayHeaderResponse, boolean loadRewards) {
        String email;
        // retryState gets the inverse of consentSigned: true while consent is unsigned, false once
        // it is signed.
        this.retryState.setValue(Boolean.valueOf(!upPlayHeaderResponse.getConsentSigned()));
        int id = upPlayHeaderResponse.getId();
        boolean active = upPlayHeaderResponse.getActive();
        int upPlayCoinsNumber = upPlayHeaderResponse.getUpPlayCoinsNumber();
        String expiryInfo = upPlayHeaderResponse.getExpiryInfo();
        UserProfile2 userProfile2 = this.userProfile;
        String contact = null;
        // The contact prefers the profile email and falls back to the phone when the email is
        // null. With no profile it stays null. For example, email null and phone set gives the
        // phone.
        if (!(userProfile2 == null || (email = userProfile2.getEmail()) == null)) {
            contact = email;
        } else if (userProfile2 != null) {
            contact = userProfile2.getPhone();
        }
        String conversionRate = upPlayHeaderResponse.getConversionRate();
        // the fifth and sixth arguments are the defaults (level 0 of 0)
        UpPlayHeaderData headerData = new UpPlayHeaderData(id, active, upPlayCoinsNumber, contact, 0, 0, expiryInfo, conversionRate);
        // setValue posts synchronously, so this must run on the main thread, as LiveData requires.
        this.eventLiveData.setValue(headerData);
        // The follow-up load runs only when the caller asked for it and consent is signed. An
        // unsigned consent skips it even when loadRewards is true.
        if (loadRewards && upPlayHeaderResponse.getConsentSigned()) {
            // The daily rewards (RewardClaimTask 1), requested when subscribed.
            Single source = Single.create(new RewardClaimTask(this.repository, 1));
            // The request subscribes at once and joins the same CompositeDisposable, so each
            // qualifying call to applyResponse starts another rewards request. Subscribe, success
            // and error go to observers 5, 6 and 7.
            Single single = source.doOnSubscribe(new ConsumerAdapter(new UpPlayDashboardObserver(this, 5), 19));
            Disposable subscribe = single.subscribe(new ConsumerAdapter(new UpPlayDashboardObserver(this, 6), 21), new ConsumerAdapter(new UpPlayDashboardObserver(this, 7), 22));
            this.subscriptions.add(subscribe);
        }
    }
}
