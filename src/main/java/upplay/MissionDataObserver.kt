/*
 * A single Rx callback class whose mode picks one reaction on the view model. Modes 0, 2 and 3
 * handle the loading, success and error of the category request. Modes 4, any mode not listed
 * (success) and 1 handle the same three cases for a mission search. A successful category load
 * rebuilds subcategoriesByMaster, picks a default master and starts a search. A successful search
 * publishes the category states and the mission items.
 */
package upplay

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionMasterCategoryData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionMasterCategoryResponse
import com.upromania.galdenor.R

class MissionDataObserver(
    private val viewModel: UpVallaNixViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                viewModel.run {
                    resourceState.value = ResourceWrapper.loading(null)
                }
            }
            1 -> {
                // In mode 1, data is the Throwable from a failed search.
                val throwable = data as Throwable
                viewModel.run {
                    resourceState.value = ResourceWrapper.error<Any>(throwable)
                    errorEvents.value =
                        ErrorMappers.mapThrowableToError(throwable).getErrorMessage(getApplication())
                    // An empty publish clears missionItems but re-emits the category states from
                    // the last category load, so the filters stay visible after a failed search.
                    publishCategories(arrayListOf())
                }
            }
            2 -> {
                val master = data as List<UpPlayMissionMasterCategoryResponse>
                viewModel.run {
                    resourceState.value = ResourceWrapper.success(null)
                    // A new map per response drops masters that are no longer returned, and the
                    // insertion order of the response is kept.
                    subcategoriesByMaster = LinkedHashMap()
                    with(master) {
                        forEach {
                            // A master is marked selected when its id matches the master chosen
                            // before this reload.
                            val masterData = UpPlayMissionMasterCategoryData(
                                it.id, it.name, it.id == selectedMaster?.id
                            )
                            subcategoriesByMaster[masterData] = it.subcategories.map {
                                UpPlayMissionSimpleCategoryData(
                                    it.id, it.name, isSelected = it.id == selectedSimple?.id
                                )
                            }.run {
                                mutableListOf<UpPlayMissionSimpleCategoryData>().apply {
                                    addAll(this@run)
                                    // The entry with id -1, built from the up_play_subcategory_all
                                    // string resource, is put at index 0. For example,
                                    // subcategories [7, 9] become [-1, 7, 9].
                                    add(
                                        0, UpPlayMissionSimpleCategoryData(
                                            -1, null, R.string.up_play_subcategory_all, false
                                        )
                                    )
                                }
                            }
                        }
                    }
                    if (selectedMaster == null) {
                        // When nothing was chosen yet, the first master becomes the default.
                        // It stays null if the response holds no categories.
                        selectedMaster = subcategoriesByMaster.keys.firstOrNull()
                    }
                    // If there are no categories, selectedMaster is null and the search is sent
                    // with master id 0. A null selectedSimple sends a null subcategory.
                    loadMissions(selectedMaster?.id ?: 0, selectedSimple?.id)
                }
            }
            3 -> {
                // A failed category load only reports the error. Unlike mode 1, it publishes
                // nothing.
                val error = data as Throwable
                viewModel.run {
                    resourceState.value = ResourceWrapper.error<Any>(error)
                    errorEvents.value =
                        ErrorMappers.mapThrowableToError(error).getErrorMessage(getApplication())
                }
            }
            4 -> {
                viewModel.run {
                    resourceState.value = ResourceWrapper.loading(null)
                }
            }
            else -> {
                // This branch covers mode 5 and any other mode not listed above.
                val items = data as List<UpPlayMissionItemResponse>
                viewModel.run {
                    resourceState.value = ResourceWrapper.success(null)
                    publishCategories(items)
                }
            }
        }
    }
}
