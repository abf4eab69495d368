package app.selection;

import android.app.Application;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.callbacks.RemoteServices;
import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;

import p70.a_2;

/**
 * pageFilter here is a k0_2 rather than a SingleLiveEvent, and there is no selectedVoucher field.
 */
public final class OffersViewModel extends BaseViewModel {

    public final Application application;

    public final RemoteServices repository;

    public final a_2 executor;

    public final j0_2 state;

    public final k0_2 pageFilter;

    public final SingleLiveEvent selectedMonth;

    /**
     * ItemSelectionListener writes a j_2 of OfferKind and PririnoOfferValue here.
     */
    public final SingleLiveEvent selectedStore;

    public final SingleLiveEvent selectedBrand;

    public final SingleLiveEvent selectedCategory;

    public OffersViewModel(Application application, RemoteServices repository, a_2 executor) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.executor = executor;
        this.state = new j0_2();
        this.pageFilter = new k0_2();
        this.selectedMonth = new SingleLiveEvent();
        this.selectedStore = new SingleLiveEvent();
        this.selectedBrand = new SingleLiveEvent();
        this.selectedCategory = new SingleLiveEvent();
    }
}
