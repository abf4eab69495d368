package renrabex;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.home.ConsumerAdapter;
import app.imaging.ObservableMapper;
import livedata.SingleLiveEvent;
import operators.ObservableZip;
import repository.AuthRepositoryImpl;
import repository.RepositoryCall;
import repository.UserRepository;
import sources.SingleSource;
import subscriptions.DisposableBag;
import app.ui2.BaseViewModel;

public final class StatefulViewModel extends BaseViewModel {

    public final MutableLiveData liveData = new MutableLiveData();
    public final SingleLiveEvent eventSource = new SingleLiveEvent();

    public StatefulViewModel(Application application, final UserRepository userRepository, DisposableBag compositeDisposable) {
        super(application);

        // The bag is cleared before this view model adds its own subscription.
        compositeDisposable.clear();
        // Only an AuthRepositoryImpl works here; any other UserRepository throws
        // ClassCastException.
        RepositoryCall call = new RepositoryCall((AuthRepositoryImpl) userRepository, 1);

        ObservableMapper source = new ObservableMapper(call, 1);
        // Observer case 0 is applied inside the chain. Cases 1 and 2 receive the final success and
        // error.
        SingleSource cast = new ObservableZip(source, new ConsumerAdapter(new MedicalInsuranceStateObserver(this, 0), 14), 1);

        ConsumerAdapter onSuccess = new ConsumerAdapter(new MedicalInsuranceStateObserver(this, 1), 15);
        ConsumerAdapter onError = new ConsumerAdapter(new MedicalInsuranceStateObserver(this, 2), 16);

        // Keeping the subscription in the bag lets it be disposed together with the bag's other
        // entries.
        compositeDisposable.add(cast.subscribe(onSuccess, onError));
    }
}
