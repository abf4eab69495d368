/*
 * Applies a value emitted to a collector to its target, choosing by mode number. Each branch casts
 * the target and value to the types its mode expects, so a wrong type throws ClassCastException.
 * Modes 4, 13 and 15 only store the value. Modes 5, 8 and 9 act on it: 5 starts a refresh, and 8
 * and 9 fill a fragment's views. The default branch never reads the value and starts a repository
 * flow into a data observer instead.
 */
package app.ui.focus

/*
 * Not built: AccountListCollector's modes 4 (float progress state), 5 (refresh controller's
 * pending job), 8 (location detail texts), 9 (no-consume location screen), 13 (session tracker),
 * 15 (screen state holder) and its former default branch (repository flow into a data observer),
 * which no caller constructs (only modes 1, 3, 7, 10, 11 and 14 are built) and whose targets and
 * helpers are declared nowhere (FloatStateHolder, RefreshController, RefreshTask,
 * LocationDetailState, TextViewImages, LocationIcons, NoConsumeState, SessionTracker,
 * SessionState, ScreenState, ScreenStateHolder, DataObserver, DataCollector,
 * RepositoryFlowBlock), moved here verbatim from AccountListCollector.emit.
 */

import android.view.View
import app.data.RepositoryFlowBlock
import app.icons.LocationIcons
import app.images.TextViewImages
import app.locationdetail.LocationDetailState
import app.nodata.NoConsumeState
import app.observe.DataCollector
import app.observe.DataObserver
import app.pago.bills.ui.locationDetail.LocationDetailFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.ui.config.models.PagoLocationIconState
import app.progress.FloatStateHolder
import app.refresh.RefreshController
import app.screen.ScreenState
import app.screen.ScreenStateHolder
import app.session.SessionState
import app.session.SessionTracker
import app.tasks.RefreshTask
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

            /**
             * Any Number is accepted and narrowed to Float, so an Int 3 is stored as 3.0f.
             */
            4 -> {
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.update(floatValue)
            }
            5 -> {
                val list = value as List<*>
                val controller = target as RefreshController
                // An empty list leaves the current pending job alone. A non-empty one cancels that
                // job and clears the field before RefreshTask runs, so the old job does not run
                // beside the new refresh.
                if (list.isNotEmpty()) {
                    controller.pendingJob?.cancel(null)
                    controller.pendingJob = null
                    coroutineScope(RefreshTask(list, controller, null, 9))
                }
            }
            8 -> {
                // A null state leaves the screen untouched.
                val state = value as LocationDetailState?
                if (state != null) {
                    val hideExtras = state.hideExtras
                    val fragment = target as LocationDetailFragment
                    val binding = fragment.binding
                    val titleText = binding.titleText
                    binding.subtitleText.text = state.subtitle
                    binding.detailsText.text = state.details
                    titleText.text = state.title
                    val iconUrl = state.iconUrl
                    // The icon state is always REGULAR here, whatever the detail state holds.
                    val iconState = PagoLocationIconState.REGULAR
                    TextViewImages.loadIcon(titleText, iconUrl, null, 20, LocationIcons.iconFor(iconState), 14)
                    // hideExtras hides or shows both groups together, never just one.
                    binding.primaryGroup.visibility = if (hideExtras) View.GONE else View.VISIBLE
                    binding.secondaryGroup.visibility = if (hideExtras) View.GONE else View.VISIBLE
                }
            }
            9 -> {
                val state = value as NoConsumeState
                val fragment = target as LocationNoConsumeFragment
                fragment.binding.messageText.text = state.message
                fragment.requireAdapter().submitItems(state.items)
            }
            13 -> (target as SessionTracker).current.set(value as SessionState)
            15 -> {
                // The update lambda ignores the previous value and replaces it outright with
                // newState.
                val newState = value as ScreenState
                (target as ScreenStateHolder).state.update { newState }
            }
            else -> {
                // The observer's repository supplies the data. flowOn runs the repository block on
                // the repository's dispatcher, while DataCollector receives the items in the
                // collecting coroutine.
                val observer = target as DataObserver
                val repository = observer.repository
                flow(RepositoryFlowBlock(repository, null))
                    .flowOn(repository.dispatcher)
                    .collect(DataCollector(observer))
            }
