/*
 * Holds the application, a RemoteServices repository and a caller-supplied CompositeDisposable,
 * plus one observable holder per form value: text inputs, spinner option lists, a toggle, a
 * selection, and loading, saving and status holders. The listener classes in this package write
 * fields of these names through the fragment's getViewModel(), so each field is state shared
 * between the views and this class.
 */
package app.benefit.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;

import app.callbacks.RemoteServices;

import app.ui2.BaseViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class DashboardViewModel extends BaseViewModel {
    public final Application application;
    public final SingleLiveEvent loadingState;
    public final MutableLiveData pendingEvents;
    public final CompositeDisposable scope;
    /**
     * The only holder with a declared type argument; it carries ResourceWrapper<Object> values,
     * while the others are raw and accept any object.
     */
    public final MutableLiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper<Object>> savedState;
    public final RemoteServices repository;
    public final SingleLiveEvent statusMessage;
    public final SingleLiveEvent isSaving;
    public final SingleLiveEvent selectedItem;
    public final SingleLiveEvent selectedCategory;
    public final SingleLiveEvent categoryOptions;
    public final SingleLiveEvent intervalOptions;
    public final SingleLiveEvent toggleState;
    public final SingleLiveEvent nameInput;
    public final SingleLiveEvent addressInput;
    public final SingleLiveEvent cityInput;
    public final SingleLiveEvent titleInput;
    public final SingleLiveEvent descriptionInput;
    public final SingleLiveEvent phoneInput;
    public final SingleLiveEvent emailInput;

    /**
     * Every field is final, so each holder is created exactly once here; the MutableLiveData ones
     * start with no value, so getValue() returns null until something is set.
     */
    public DashboardViewModel(Application application, RemoteServices remoteServices, CompositeDisposable scope) {
        super(application);
        this.application =  application;
        repository =  remoteServices;
        this.scope =  scope;
        savedState = new MutableLiveData();
        loadingState = new SingleLiveEvent();
        pendingEvents = new MutableLiveData();
        statusMessage = new SingleLiveEvent();
        isSaving = new SingleLiveEvent();
        selectedItem = new SingleLiveEvent();
        selectedCategory = new SingleLiveEvent();
        categoryOptions = new SingleLiveEvent();
        intervalOptions = new SingleLiveEvent();
        toggleState = new SingleLiveEvent();
        nameInput = new SingleLiveEvent();
        addressInput = new SingleLiveEvent();
        cityInput = new SingleLiveEvent();
        titleInput = new SingleLiveEvent();
        descriptionInput = new SingleLiveEvent();
        phoneInput = new SingleLiveEvent();
        emailInput = new SingleLiveEvent();
    }
}
