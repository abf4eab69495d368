package app.galdenor.state;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.ui2.BaseViewModel;

public final class GaldeNorStateModel extends BaseViewModel {
    /**
     * The constructor does not set this field, so it stays null until assigned.
     */
    public k0_2 liveState;

    public GaldeNorStateModel(Application application) {
        super(application);
    }
}
