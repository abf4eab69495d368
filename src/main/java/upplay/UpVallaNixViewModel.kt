/*
 * View model holding the category and mission state for the mission screen. At construction it
 * starts a category request, and its MissionDataObserver callbacks fill subcategoriesByMaster and
 * trigger the first search. loadMissions runs every later search, and publishCategories turns the
 * stored map plus the current selection into LiveData states for the fragment. Every subscription
 * is added to the CompositeDisposable passed in.
 */
package upplay

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.upplay.RewardClaimTask
import app.upplay.ServiceHolder
import app.util5.UpPlayMissionMapper
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionMasterCategoryData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import mission.MasterCategoriesState
import mission.MissionItem
import mission.SimpleCategoriesState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class UpVallaNixViewModel(
    application: Application,
    private val repository: ServiceHolder,
    private val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /**
     * The MissionDataObserver callbacks set this to loading, success or error.
     */
    val resourceState = MediatorLiveData<ResourceWrapper<*>>()

    val errorEvents = SingleLiveEvent<String>()
    val masterCategories = MutableLiveData<MasterCategoriesState>()
    val simpleCategories = MutableLiveData<SimpleCategoriesState>()
    val missionItems = MutableLiveData<List<MissionItem>>()

    /**
     * These selections outlive each search, and publishCategories marks entries as selected by
     * matching their ids.
     */
    var selectedMaster: UpPlayMissionMasterCategoryData? = null
    var selectedSimple: UpPlayMissionSimpleCategoryData? = null

    var subcategoriesByMaster = LinkedHashMap<UpPlayMissionMasterCategoryData, List<UpPlayMissionSimpleCategoryData>>()

    init {
        // Observers get an empty list before any data arrives.
        missionItems.value = mutableListOf()
        // Loading is set on subscribe, a success goes to mode 2 and an error goes to mode 3.
        disposables.add(Single.create(RewardClaimTask(repository, 4))
            .doOnSubscribe(MissionDataObserver(
                this@UpVallaNixViewModel, 0
            ))
            .subscribe(MissionDataObserver(
                this@UpVallaNixViewModel, 2
            ), MissionDataObserver(
                this@UpVallaNixViewModel, 3
            )))
    }

    fun loadMissions(master: Int, simple: Int?) {
        // Loading is set on subscribe, a success goes to mode 5 and a failure goes to mode 1.
        disposables.add(repository
            .api.searchVallaNix(master, simple)
            .doOnSubscribe(MissionDataObserver(
                this@UpVallaNixViewModel, 4
            ))
            .subscribe(MissionDataObserver(
                this@UpVallaNixViewModel, 5
            ), MissionDataObserver(
                this@UpVallaNixViewModel, 1
            )))
    }

    fun publishCategories(
        missions: List<UpPlayMissionItemResponse>,
    ) {
        val missionItems = mutableListOf<MissionItem>()

        val masterId = selectedMaster?.id
        val masterCategories = subcategoriesByMaster.keys.map {
            // The stored key objects are changed in place, so only the key whose id matches
            // selectedMaster stays marked.
            it.apply {
                isSelected = masterId == it.id
            }
        }
        MasterCategoriesState(masterCategories).also {
            this@UpVallaNixViewModel.masterCategories.value = it
        }

        // With no master selected, simpleCategories keeps its previous value.
        selectedMaster?.run {

            val id = id
            // A null selection becomes -1, which matches the "all" entry that the category load
            // put first, so that entry is shown checked.
            val simpleId = when (selectedSimple) {
                null -> -1
                else -> (selectedSimple!!.id)
            }
            // The lookup goes by id because selectedMaster may be a different instance from the
            // map key. A master that is not in the map yields an empty list.
            val simpleCategories = (subcategoriesByMaster.keys.find { it.id == id }?.run {
                subcategoriesByMaster[this]
            } ?: emptyList()).map {
                it.apply {
                    isSelected = it.id == simpleId
                }
            }
            SimpleCategoriesState(simpleCategories).also {
                this@UpVallaNixViewModel.simpleCategories.value = it
            }
        }

        // Each mission's list position is passed along, so the third mission gets 2.
        missions.forEachIndexed { index, it ->
            MissionItem(UpPlayMissionMapper.toMissionItemData(it), index).apply {
                missionItems.add(this)
            }
        }

        this@UpVallaNixViewModel.missionItems.value = missionItems
    }
}
