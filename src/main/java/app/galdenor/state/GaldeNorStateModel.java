/*
 * View model with one public LiveData field. The constructor leaves that field null, so it has to
 * be assigned before anything observes it.
 */
package app.galdenor.state;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

public final class GaldeNorStateModel extends BaseViewModel {
    public MutableLiveData liveState;

    public GaldeNorStateModel(Application application) {
        super(application);
    }
}
