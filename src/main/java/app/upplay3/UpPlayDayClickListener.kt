/*
 * Handles the two buttons of the daily rewards sheet. The next button finds today's unclaimed day
 * and starts the reward claim through the dashboard's header view model. It may then offer a
 * review prompt and closes the sheet. Every other kind only closes the sheet.
 */
package app.upplay3

import android.view.View
import app.barcode.LambdaDispatcher
import util.ReviewTrigger
import app.review.ReviewPromptHelper
import app.upplay.RewardClaimTask
import app.upplay2.UpPlayDashboardFragment
import app.upplay2.UpPlayDashboardObserver
import app.upplay2.UpPlayHeaderViewModel
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse

class UpPlayDayClickListener(val dialog: UpPlayDailyRewardsSheet, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            CLICK_NEXT -> {
                val days = (dialog.rewardState?.response as UpPlayDailyRewardsResponse?)?.days
                // The first day that is current and not yet accepted supplies a string resource
                // id; if none matches, message stays null and is passed on as null.
                val dayAnalytics = days?.firstOrNull { !it.accepted && it.current }?.dayNameForAnalytics
                val message = dayAnalytics?.let { dialog.getString(it.toInt()) }
                val rewardState = dialog.rewardState
                if (rewardState != null) {
                    val headerViewModel = (rewardState.dashboard as UpPlayDashboardFragment).viewModel as UpPlayHeaderViewModel
                    val disposables = headerViewModel.disposables
                    val repository = headerViewModel.repository
                    // Claim the reward in the background and report the result to the view model
                    val claim = Single.create(RewardClaimTask(repository, 3)).doOnSubscribe(
                        ConsumerAdapter(UpPlayDashboardObserver(headerViewModel, 0), 20)
                    )
                    // The subscription is stored in the header view model's disposables, not in
                    // the sheet; nothing here disposes it when the sheet is dismissed below.
                    disposables.add(
                        claim.subscribe(
                            ConsumerAdapter(LambdaDispatcher(headerViewModel, 27, message), 23),
                            ConsumerAdapter(UpPlayDashboardObserver(headerViewModel, 8), 24)
                        )
                    )
                    // The prompt is skipped when the sheet is no longer attached to an activity.
                    val activity = (rewardState.sheet as UpPlayDailyRewardsSheet).activity
                    if (activity != null) {
                        ReviewPromptHelper.maybeShowPrompt(activity, activity.supportFragmentManager, null, ReviewTrigger.BalanceCheck)
                    }
                }
                // Runs even when rewardState is null, and in that case no claim is made.
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }

    }

    companion object {
        const val CLICK_NEXT = 0
        const val CLICK_BACK = 1
    }
}
