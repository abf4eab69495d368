/*
 * Drives the dashboard view model through loading the header and then the account summary, with
 * kind choosing which step a given call performs. Kind 2 stores the header response in state and
 * then subscribes to a summary request, whose subscribe, success and error callbacks are new
 * handlers of kinds 4, 5 and 1. Each step also sets liveData to loading, success or error, and
 * errors push a readable message into subject. Kind 5 merges the stored header with the summary
 * games into the list posted to items.
 */
package app.galdenor

import android.app.Application
import app.upplay.RewardClaimTask
import app.util5.mapThrowableToError
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.UpPlayHeaderData
import com.jalvedex.ro.solde.common.models.upplay.UpPlaySummaryHeaderData
import com.jalvedex.ro.solde.common.models.upplay.UpPlaySummaryItemData
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlaySummaryResponse
import model.upplay.SummaryHeaderItem
import model.upplay.SummaryItem
import model.upplay.UpPlaySummaryListItem
import io.reactivex.rxjava3.core.Single

// kind selects the role: loading on subscribe (0, 4), error (1, 3), header loaded (2), summary loaded (5)
class UpPlaySummaryHandler(private val viewModel: GaldeNorDashboardViewModel, private val kind: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0, 4 -> viewModel.liveData.value = ResourceWrapper.loading<Any>(null)
            // The message is resolved from the throwable using the application context, so subject
            // receives a display string for the sheet's error dialog.
            1, 3 -> {
                value as Throwable
                viewModel.liveData.value = ResourceWrapper.error<Any>(value)
                viewModel.subject.value = value.mapThrowableToError().getErrorMessage(viewModel.getApplication<Application>())
            }
            2 -> {
                value as UpPlayHeaderResponse
                viewModel.liveData.value = ResourceWrapper.success<Any>(null)
                // The contact shown is the session email, else its phone, else null when there is
                // no session.
                viewModel.state.value = UpPlayHeaderData(
                    id = value.id,
                    active = value.active,
                    upPlayCoinsNumber = value.upPlayCoinsNumber,
                    email = viewModel.session?.email ?: viewModel.session?.phone,
                    expiryInfo = value.expiryInfo,
                    conversionRate = value.conversionRate
                )
                // the header is loaded, now request the account summary
                viewModel.disposable.add(
                    Single.create(RewardClaimTask(viewModel.repository, 5))
                        .doOnSubscribe { UpPlaySummaryHandler(viewModel, 4)(it) }
                        .subscribe(
                            { UpPlaySummaryHandler(viewModel, 5)(it) },
                            { UpPlaySummaryHandler(viewModel, 1)(it) }
                        )
                )
            }
            else -> {
                value as UpPlaySummaryResponse
                viewModel.liveData.value = ResourceWrapper.success<Any>(null)
                val result = mutableListOf<UpPlaySummaryListItem>()
                // Kind 2 must have set state first. If it is null, the coins fall back to
                // value.reward, and expiry and rate stay null, which the adapter hides.
                val headerState = viewModel.state.value as UpPlayHeaderData?
                val header = SummaryHeaderItem(
                    upPlaySummaryHeaderData = UpPlaySummaryHeaderData(
                        headerState?.upPlayCoinsNumber ?: value.reward
                    ),
                    expiryInfo = headerState?.expiryInfo,
                    conversionRate = headerState?.conversionRate
                )
                result += header
                // Games keep response order after the header, so two games give a three-item list
                // with the header at position 0.
                result += value.games.map {
                    SummaryItem(upPlaySummaryItemData = UpPlaySummaryItemData(
                            label = it.name,
                            upPlayCoinsNumber = it.reward
                        )
                    )
                }
                viewModel.items.value = result
            }
        }
    }
}
