/*
 * Starts a medical documents request as soon as the view model is built. The request's subscribe,
 * success and error signals go to three MedicalInsuranceStateObserver instances, cases 0, 1 and 2,
 * each bound to this view model.
 */
package renrabex;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import consumers.ConsumerAdapter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.AuthRepositoryImpl;
import repository.UserRepository;
import app.ui2.BaseViewModel;

public final class StatefulViewModel extends BaseViewModel {

    public final MutableLiveData stateLiveData = new MutableLiveData();
    public final SingleLiveEvent eventSource = new SingleLiveEvent();

    public StatefulViewModel(Application application, final UserRepository userRepository, CompositeDisposable compositeDisposable) {
        super(application);

        // Clearing disposes whatever the shared CompositeDisposable already held before the new
        // request is added.
        compositeDisposable.clear();
        // Throws ClassCastException unless the repository passed in is an AuthRepositoryImpl.
        AuthRepositoryImpl repository = (AuthRepositoryImpl) userRepository;

        // The user's medical insurance documents, requested when subscribed.
        Single source = Single.defer(() -> repository.api.getMedicalDocuments());
        Single cast = source.doOnSubscribe(new ConsumerAdapter(new MedicalInsuranceStateObserver(this, 0), 14));

        ConsumerAdapter onSuccess = new ConsumerAdapter(new MedicalInsuranceStateObserver(this, 1), 15);
        ConsumerAdapter onError = new ConsumerAdapter(new MedicalInsuranceStateObserver(this, 2), 16);

        // Adding the subscription lets whoever clears or disposes the composite cancel the
        // request.
        compositeDisposable.add(cast.subscribe(onSuccess, onError));
    }
}
