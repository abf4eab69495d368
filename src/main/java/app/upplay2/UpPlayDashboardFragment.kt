package app.upplay2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import agreement.sheets.ConsentCallback
import agreement.sheets.RequestConsentSheet
import app.ui.binding.UpPlayToolbarBinding
import app.ui2.BaseFragment
import app.upplay3.UpPlayDailyRewardsSheet
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse
import com.upromania.galdenor.R
import dialogs.ConfirmationDialog
import graphics.draw.RewardState
import upplay.UpVallaNixFragment

/**
 * The play tab's root screen (MissionNavigatorFragment places it in the play container): the
 * header view model's loading state drives the toolbar's loading view; an unsigned consent opens
 * the request-consent sheet, a signed one shows the missions section (and the daily rewards sheet
 * when the server offers today's reward), and the leave button asks
 * to confirm removing the play consent.
 */
class UpPlayDashboardFragment : BaseFragment<UpPlayHeaderViewModel>(UpPlayHeaderViewModel::class), ConsentCallback {

    companion object {
        const val initialFlag = 0
    }

    override val layoutId = R.layout.fragment_upplay_dashboard

    fun L0(): FragmentActivity? = activity

    private fun toolbarBinding(): UpPlayToolbarBinding = binding as UpPlayToolbarBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "UpPlayDashboardScreen"
        val b = toolbarBinding()
        b.titleText.setText(R.string.up_play_dashboard_screen_title)
        b.toolbar.setNavigationOnClickListener(BackClickListener(this, 0))
        b.backButton.setOnClickListener(BackClickListener(this, 1))
        b.refreshLayout.setOnRefreshListener {
            b.refreshLayout.isRefreshing = false
            viewModel.loadHeader(true)
        }
        viewModel.retryState.observe(viewLifecycleOwner) { unsigned ->
            if (unsigned == true && childFragmentManager.findFragmentByTag("RequestConsentSheet") == null) {
                val sheet = RequestConsentSheet()
                sheet.callback = this
                sheet.show(childFragmentManager, "RequestConsentSheet")
            } else if (unsigned == false && childFragmentManager.findFragmentById(R.id.containerUpPlaySection) == null) {
                // With the consent signed, the section container shows the missions.
                childFragmentManager.beginTransaction().replace(R.id.containerUpPlaySection, UpVallaNixFragment()).commit()
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { rewards ->
            // The daily rewards the header's follow-up load brings (UpPlayDashboardObserver mode
            // 6): the rewards sheet opens when the server says to show them.
            if (rewards is UpPlayDailyRewardsResponse && rewards.show && childFragmentManager.findFragmentByTag("UpPlayDailyRewardsSheet") == null) {
                val sheet = UpPlayDailyRewardsSheet()
                sheet.rewardState = RewardState(rewards, this, sheet)
                sheet.show(childFragmentManager, "UpPlayDailyRewardsSheet")
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                showError(null, message.toString(), null)
            }
        }
    }

    /** Asks to confirm leaving the play program; confirming withdraws the consent (the header then asks for it again). */
    fun showRemoveConsentDialog() {
        ConfirmationDialog.newConfirmationSheet(
            title = getString(R.string.up_play_remove_consent_title),
            desc = getString(R.string.up_play_remove_consent_subtitle),
            positiveAction = {
                viewModel.refresh(false)
            },
            negativeAction = {},
        ).show(childFragmentManager, "")
    }
}
