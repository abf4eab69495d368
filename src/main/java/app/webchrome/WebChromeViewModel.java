package app.webchrome;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.callbacks.ApiClientHolder;

import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;

public final class WebChromeViewModel extends BaseViewModel {
    public final ApiClientHolder repository;
    public final p70.a_2 disposable;
    public final j0_2 liveData;
    public final SingleLiveEvent permission;
    public final SingleLiveEvent fileChooser;

    public WebChromeViewModel(Application application, ApiClientHolder apiClientHolder,
                              p70.a_2 compositeDisposable) {
        super(application);
        this.repository = apiClientHolder;
        this.disposable = compositeDisposable;
        this.liveData = new j0_2();
        this.permission = new SingleLiveEvent();
        this.fileChooser = new SingleLiveEvent();
    }
}
