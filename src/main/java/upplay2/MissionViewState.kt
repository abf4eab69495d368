package upplay2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.finance.OfferPartner
import app.imaging.ObservableMapper
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.upplay.ClaimByIdTask
import app.upplay.ServiceHolder
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mission.MissionItem

/**
 * The mission details screen's view model: the selected mission (shown at once, then reloaded
 * from the server), the recommended missions below it, the mission's partners (asked for from the
 * partner button) and the request state the screen's progress shows. MissionStateHandler writes
 * the requests' results.
 */
class MissionViewState(
    application: Application,
    val repository: ServiceHolder,
    val disposables: CompositeDisposable,
) : BaseViewModel(application) {

    /** The request state (the binding shows its progress from it). */
    @JvmField
    val actionIsExecuting = MutableLiveData<ResourceWrapper<Any?>>()

    val resourceState: MutableLiveData<ResourceWrapper<Any?>>
        get() = actionIsExecuting

    val errorEvent = SingleLiveEvent<String>()
    val missionState = MutableLiveData<UpPlayMissionItemData?>()
    val missionsState = MutableLiveData<List<MissionItem>>()
    val partnersState = MutableLiveData<List<OfferPartner>?>()

    /** Shows [mission] and loads its current state and the missions recommended with it. */
    fun selectMission(mission: UpPlayMissionItemData) {
        missionState.value = mission
        disposables.add(
            ObservableMapper(ClaimByIdTask(repository, mission.id, 1), 1)
                .doOnSubscribe(ConsumerAdapter(MissionStateHandler(this, 0), 0))
                .subscribe(
                    ConsumerAdapter(MissionStateHandler(this, 8), 0),
                    ConsumerAdapter(MissionStateHandler(this, 9), 0)
                )
        )
        disposables.add(
            ObservableMapper(ClaimByIdTask(repository, mission.id, 0), 1)
                .doOnSubscribe(ConsumerAdapter(MissionStateHandler(this, 5), 0))
                .subscribe(
                    ConsumerAdapter(MissionStateHandler(this, 6), 0),
                    ConsumerAdapter(MissionStateHandler(this, 7), 0)
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
