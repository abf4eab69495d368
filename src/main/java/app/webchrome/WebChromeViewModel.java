/*
 * Holds the state of the web view screen: an API client holder and a CompositeDisposable passed
 * in, a LiveData of ResourceWrapper results, and two SingleLiveEvent channels for permission and
 * file chooser events.
 */
package app.webchrome;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.callbacks.ApiClientHolder;

import app.livedata.SingleLiveEvent;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import app.ui2.BaseViewModel;

public final class WebChromeViewModel extends BaseViewModel {
    public final ApiClientHolder repository;
    public final CompositeDisposable disposable;
    /**
     * Starts with no value, so observers see null until a result is posted.
     */
    public final MutableLiveData<ResourceWrapper<Object>> liveData;
    public final SingleLiveEvent permission;
    public final SingleLiveEvent fileChooser;

    public WebChromeViewModel(Application application, ApiClientHolder apiClientHolder,
                              CompositeDisposable compositeDisposable) {
        super(application);
        this.repository = apiClientHolder;
        this.disposable = compositeDisposable;
        this.liveData = new MutableLiveData<>();
        this.permission = new SingleLiveEvent();
        this.fileChooser = new SingleLiveEvent();
    }
}
