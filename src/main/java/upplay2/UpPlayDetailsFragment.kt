/*
 * Hosts the mission details screen. It hands the mission passed in its arguments to the view
 * model's selectMission, binds view-model fields to MissionUiCallback renderers, and binds the
 * toolbar and partner button to MissionClickListener. A horizontal list of recommended missions
 * uses this fragment as its item listener, so tapping an item also calls selectMission. List
 * impressions are tracked for analytics and flushed on pause and before each rebinding.
 */
package upplay2

import android.os.Bundle
import android.view.View
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import androidx.recyclerview.widget.LinearLayoutManager
import app.financial.spacing.SpacingItemDecoration
import app.missions.MasterCategoryListener
import app.missions.MissionItemListener
import app.missions.SimpleCategoryListener
import app.missions2.RecommendedMissionAdapter
import app.ui.binding.PlayMainBinding
import app.ui2.BaseFragment
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionMasterCategoryData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData
import com.upromania.galdenor.R
import actions.ObserverAdapter

class UpPlayDetailsFragment : BaseFragment<MissionViewState>(MissionViewState::class),
      MasterCategoryListener, SimpleCategoryListener, MissionItemListener {

companion object {
      const val DEFAULT_STATE = 0
}

      override val layoutId = R.layout.fragment_upplay_details_mission_galdenor

      val missionAdapter = RecommendedMissionAdapter(this)

      /**
       * Category clicks are ignored on this screen.
       */
      override fun onMasterCategoryClick(item: UpPlayMissionMasterCategoryData) {

      }

      override fun onSimpleCategoryClick(item: UpPlayMissionSimpleCategoryData) {

      }

      override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            arguments?.let {
                  // The argument is read in onCreate, before any view exists. A missing bundle or
                  // mission selects nothing.
                  val mission = it.getSerializable("argMissionItem") as UpPlayMissionItemData?
                  mission?.let { item ->
                        getViewModel().selectMission(item)
                  }
            }
      }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            screenName = "UpPlayMissionDetailsScreen"

            getBinding().toolbar.title = ""
            // Kind 0 makes the navigation icon behave like the back button.
            getBinding().toolbar.setNavigationOnClickListener(MissionClickListener(this, 0))

            // Observers are tied to viewLifecycleOwner, so they stop with the view and are
            // registered again when it is recreated. Kinds 0 to 3 match missions, mission,
            // partners and error message.
            getViewModel().missionsState.observe(viewLifecycleOwner, ObserverAdapter(MissionUiCallback(this, 0), 22))
            getViewModel().missionState.observe(viewLifecycleOwner, ObserverAdapter(MissionUiCallback(this, 1), 22))
            getViewModel().partnersState.observe(viewLifecycleOwner, ObserverAdapter(MissionUiCallback(this, 2), 22))
            getViewModel().errorEvent.observe(viewLifecycleOwner, ObserverAdapter(MissionUiCallback(this, 3), 22))

            getBinding().rvUpPlayDashboardMissions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            getBinding().rvUpPlayDashboardMissions.isNestedScrollingEnabled = false
            getBinding().rvUpPlayDashboardMissions.addItemDecoration(SpacingItemDecoration(requireContext(), 1))
            getBinding().rvUpPlayDashboardMissions.adapter = missionAdapter
            AnalyticsEvents.bindListImpressions(getBinding().rvUpPlayDashboardMissions, "recommended_missions_list", AdPlacement.MISSIONS)

            // Kind 1 routes the partner button to the platform-based claim logic.
            getBinding().btnShowMissionPartner.setOnClickListener(MissionClickListener(this, 1))
      }

      override fun onMissionItemClick(data: UpPlayMissionItemData) {


            // The tapped mission is logged before it is selected.
            AnalyticsEvents.logViewMission(data, "recommended_missions_list")

            getViewModel().selectMission(data)
            // Impressions gathered so far are flushed before the list is bound again for the new
            // selection.
            AnalyticsEvents.flushItemListViews()
            AnalyticsEvents.bindListImpressions(getBinding().rvUpPlayDashboardMissions, "recommended_missions_list", AdPlacement.MISSIONS)

      }

      override fun onPause() {
            // Pending impressions are flushed on every pause, before the base class's onPause
            // runs.
            AnalyticsEvents.flushItemListViews()
            super.onPause()
      }

}
