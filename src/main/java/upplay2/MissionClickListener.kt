/*
 * Handles two kinds of click on the mission details screen. Kind 0 sends the host activity back,
 * and any other kind serves the mission partner button. For that button the current mission's
 * platform picks the path: "maps" starts a claim request whose results MissionStateHandler kinds 2
 * to 4 turn into partners. Any other platform with a link starts a claim handled by kinds 10, 11
 * and 1, then opens the link. Each subscription is kept in the view model's disposables.
 */
package upplay2

import android.content.Intent
import android.net.Uri
import android.view.View
import consumers.ConsumerAdapter
import operators.SubscribeHookSingle
import app.imaging.ObservableMapper
import app.upplay.ClaimByIdTask

/**
 * The fragment passes 0 for the toolbar navigation icon and 1 for the partner button.
 */
class MissionClickListener(val fragment: UpPlayDetailsFragment, val kind: Int)
      : android.view.View.OnClickListener {


      override fun onClick(view: View?) {

            when (kind) {
                  0 -> {
                        fragment.activity?.onBackPressed()
                  }
                  else -> {
                        // The mission is read at click time, so the mission selected most recently
                        // is the one used. A null mission gives a null platform and reaches the
                        // else branch, where nothing happens.
                        val platformType = (fragment.getViewModel() as MissionViewState).missionState.value?.platform
                        if (platformType == "maps") {
                              val viewModel = fragment.getViewModel() as MissionViewState
                              val missionId = viewModel.missionState.value?.id ?: 0
                              val request = SubscribeHookSingle(
                                    ObservableMapper(ClaimByIdTask(viewModel.repository, missionId, 2), 1),
                                    ConsumerAdapter(MissionStateHandler(viewModel, 2), 18),
                                    1
                              )
                              // On success kind 3 fills partnersState, which the fragment shows as
                              // the partners map sheet, or as a toast when the list is null or
                              // empty.
                              viewModel.disposables.add(
                                    request.subscribe(
                                          ConsumerAdapter(MissionStateHandler(viewModel, 3), 19),
                                          ConsumerAdapter(MissionStateHandler(viewModel, 4), 20)
                                    )
                              )

                        } else {
                              (fragment.getViewModel() as MissionViewState).missionState.value?.let {
                                    val platformLink = it.platformLink
                                    // A mission that is neither "maps" nor has a link does nothing
                                    // on click.
                                    if (platformLink != null) {
                                          val viewModel = fragment.getViewModel() as MissionViewState
                                          val missionId = (fragment.getViewModel() as MissionViewState).missionState.value?.id
                                                ?: 0
                                          val request = SubscribeHookSingle(
                                                ObservableMapper(ClaimByIdTask(viewModel.repository, missionId, 3), 1),
                                                ConsumerAdapter(MissionStateHandler(viewModel, 10), 27),
                                                1
                                          )
                                          // Kind 11 falls to MissionStateHandler's default branch.
                                          // Both that success branch and the kind 1 failure branch
                                          // post a RefreshEvent.
                                          viewModel.disposables.add(
                                                request.subscribe(
                                                      ConsumerAdapter(MissionStateHandler(viewModel, 11), 28),
                                                      ConsumerAdapter(MissionStateHandler(viewModel, 1), 17)
                                                )
                                          )
                                          // The link opens right after subscribing, without
                                          // waiting for the claim result.
                                          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(platformLink))
                                          intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                                          // If startActivity throws, the exception is swallowed
                                          // and the claim request keeps running.
                                          try {
                                                fragment.startActivity(intent)
                                          } catch (e: Exception) {
                                                // the link can't be opened on this device
                                          }
                                    }
                              }
                        }
                  }
            }
      }



}
