/*
 * Turns request results into view-model state; each instance is built for one kind and wrapped in
 * ConsumerAdapter. Kinds 0, 2, 5 and 10 take the subscription Disposable and mark resourceState as
 * loading. Kinds 1, 4, 7 and 9 take a Throwable, store it and put a readable message on
 * errorEvent. The remaining kinds take loaded data, mark success and fill partnersState,
 * missionsState or missionState, which the fragment observes and renders.
 */
package upplay2

import app.finance.Affiliate2
import app.finance.OfferPartner
import app.util5.ErrorMappers
import app.util5.UpPlayMissionMapper
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import events.RefreshEvent
import mission.MissionItem

/**
 * kind selects the branch in invoke. A value whose type doesn't match that branch's cast throws
 * ClassCastException.
 */
class MissionStateHandler(val viewModel: MissionViewState, val kind: Int) : (Any?) -> Unit {



    /**
     * The list casts can't check element types at run time, hence the suppression. A wrong element
     * type fails only later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
          when (kind) {
                // request started
                0 -> {
                      val loadingEvent = value as io.reactivex.rxjava3.disposables.Disposable

                      viewModel.resourceState.setValue(ResourceWrapper.loading(null))
                }
                // request failed; other screens are asked to refresh
                1 -> {
                      val error = value as Throwable

                      viewModel.resourceState.setValue(ResourceWrapper.error(error))
                      viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getAppContext()))
                      // Kind 1 is the failure consumer of the link claim, so other screens are
                      // told to refresh even when the claim fails.
                      org.greenrobot.eventbus.EventBus.getDefault()
                            .post(RefreshEvent())
                }
                // request started
                2 -> {
                      val loadingEvent = value as io.reactivex.rxjava3.disposables.Disposable

                      viewModel.resourceState.setValue(ResourceWrapper.loading(null))
                }
                // mission partners loaded
                3 -> {
                      val listOfAffiliates = value as List<Affiliate2>?

                      viewModel.resourceState.setValue(ResourceWrapper.success(null))

                      // A null list leaves partnersState null, which the fragment's partners
                      // observer treats like an empty list and answers with a toast.
                      viewModel.partnersState.setValue(listOfAffiliates?.map {

                            // A missing affiliateId is replaced rather than dropping the partner
                            // from the list.
                            val partnerId = it.affiliateId ?: ""
                            val name = it.name

                            val address = it.address
                            // The parts are joined with commas, e.g. street "Main", locality
                            // "Town", county "Cty" give "Main, Town, Cty". A partner without an
                            // address gets no address text.
                            val addressStr = if (address != null) {
                                  address.streetName + ", " + address.locality + ", " + address.county
                            } else null

                            val image = it.image

                            val distance = it.formatDistance()

                            OfferPartner(partnerId, "Up Play", null, addressStr, name, image, distance, it)
                      })

                }
                // request failed
                4 -> {
                      val error = value as Throwable

                      viewModel.resourceState.setValue(ResourceWrapper.error(error))
                      viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getAppContext()))
                }
                // request started
                5 -> {
                      val loadingEvent = value as io.reactivex.rxjava3.disposables.Disposable

                      viewModel.resourceState.setValue(ResourceWrapper.loading(null))
                }
                // missions loaded, each tagged with its position
                6 -> {
                      val listOfMissions = value as List<UpPlayMissionItemResponse>

                      viewModel.resourceState.setValue(ResourceWrapper.success(null))

                      // Each mission keeps its position in the response, so the third response
                      // becomes a MissionItem with index 2.
                      viewModel.missionsState.setValue(listOfMissions.mapIndexed { index, response ->
                            MissionItem(
                                  UpPlayMissionMapper.toMissionItemData(response),
                                  index
                            )
                      })
                }
                // request failed
                7 -> {
                      val error = value as Throwable

                      viewModel.resourceState.setValue(ResourceWrapper.error(error))
                      viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getAppContext()))
                }
                // mission loaded
                8 -> {
                      val mission = value as UpPlayMissionItemResponse

                      viewModel.resourceState.setValue(ResourceWrapper.success(null))

                      // missionState drives the fragment's full details render in
                      // MissionUiCallback kind 1.
                      viewModel.missionState.setValue(UpPlayMissionMapper.toMissionItemData(mission))
                }
                // request failed
                9 -> {
                      val error = value as Throwable

                      viewModel.resourceState.setValue(ResourceWrapper.error(error))
                      viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getAppContext()))
                }
                // request started
                10 -> {
                      val loadingEvent = value as io.reactivex.rxjava3.disposables.Disposable

                      viewModel.resourceState.setValue(ResourceWrapper.loading(null))
                }
                // request succeeded; other screens are asked to refresh
                else -> {
                      // Every kind above 10 lands here, and the click listener uses 11 for a
                      // successful link claim. The response is cast but not stored, so only the
                      // status changes and other screens are told to refresh.
                      val mission = value as UpPlayMissionItemResponse

                      viewModel.resourceState.setValue(ResourceWrapper.success(null))

                      org.greenrobot.eventbus.EventBus.getDefault()
                            .post(RefreshEvent())
                }
          }
    }


}
