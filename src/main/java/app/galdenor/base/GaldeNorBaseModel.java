/*
 * View model with no state of its own; it only passes the Application to BaseViewModel.
 */
package app.galdenor.base;

import android.app.Application;

import app.ui2.BaseViewModel;

public final class GaldeNorBaseModel extends BaseViewModel {
    public GaldeNorBaseModel(Application application) {
        super(application);
    }
}
