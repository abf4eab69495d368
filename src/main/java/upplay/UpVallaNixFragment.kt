/*
 * Fragment that shows the mission list with master and simple category filters. It wires views and
 * LiveData and turns user clicks into new mission searches. The clicks arrive through the listener
 * interfaces it implements. Each category click updates the view model's selection and calls
 * loadMissions, and the results flow back through the LiveData observers into the radio group and
 * the adapter. Mission clicks log an event and navigate through the MissionNavigator found at
 * attach time.
 */
package upplay

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.tracking.AdPlacement
import analytics.tracking.AnalyticsEvents
import actions.ObserverAdapter
import app.ui2.BaseFragment
import app.benefit.ui.DispatchingFunction
import app.missions.MasterCategoryListener
import app.missions.MissionItemListener
import app.missions.SimpleCategoryListener
import app.vallanix.filter.VallaNixFilterListener
import app.recycler.DividerDecoration
import app.ui.binding.DashboardBinding as FragmentUpplayDashboardSectionMissionBinding
import app.ui.mission.MissionNavigator
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionMasterCategoryData
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData
import com.upromania.galdenor.R

class UpVallaNixFragment :
    BaseFragment<UpVallaNixViewModel>(UpVallaNixViewModel::class),
    MasterCategoryListener, SimpleCategoryListener, MissionItemListener, VallaNixFilterListener {

    /**
     * This is set in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: MissionNavigator
    private val layoutRes = R.layout.fragment_upplay_dashboard_section_mission

    override val layoutId: Int get() = layoutRes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(MissionNavigator::class)
    }

    /**
     * The adapter is built when the fragment is constructed, before any view exists, with this
     * fragment as all three listeners.
     */
    val adapter = MissionSectionAdapter(this, this, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "UpVallaNixScreen"

        binding.titleText.text = getString(R.string.up_play_dashboard_screen_title)

        binding.toolbar.title = ""
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 1))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, the bare name adapter means the RecyclerView's property, so the
            // qualified this is needed to reach the fragment's field.
            adapter = this@UpVallaNixFragment.adapter
        }.addItemDecoration(DividerDecoration(context).apply {
            // The divider drawable is set only while the fragment has a context.
            this@UpVallaNixFragment.context
                ?.getDrawable(R.drawable.galdenor_divider_100light_150dark_no_horizontal_padding)
                ?.run { divider = this }
        })
        AnalyticsEvents.bindListImpressions(binding.recyclerView, "mission_list", AdPlacement.MISSIONS)

        binding.subtitleText.setOnClickListener(FragmentClickListener(this, 0))

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, so a recreated
        // view registers fresh ones here.
        viewModel.masterCategories.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                CategoryUpdater(
                    this,
                    0
                ),
                12
            )
        )
        viewModel.simpleCategories.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                DispatchingFunction(
                    4
                ),
                12
            )
        )
        // CategoryUpdater mode 1 submits each emitted mission list to the adapter.
        viewModel.missionItems.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                CategoryUpdater(
                    this,
                    1
                ),
                12
            )
        )
    }

    override fun onResume() {
        AnalyticsEvents.flushItemListViews()
        super.onResume()
    }

    override fun onMasterCategoryClick(item: UpPlayMissionMasterCategoryData) {
        with(viewModel) {
            selectedMaster = item
            // Changing the master clears the subcategory, so the search runs with a null
            // subcategory id.
            selectedSimple = null
            loadMissions(item.id, selectedSimple?.id)
        }
    }

    override fun onMissionItemClick(data: UpPlayMissionItemData) {
        AnalyticsEvents.logViewMission(data, "mission_list")
        navigationListener.showMission(data)
    }

    override fun onSimpleCategoryClick(item: UpPlayMissionSimpleCategoryData) {
        with(viewModel) {
            selectedSimple = item
            loadMissions(
                selectedMaster!!.id,
                when { selectedSimple?.id != -1 -> selectedSimple?.id
                    else -> {
                        null
                    }
                }
            )
        }
    }

    companion object {
        @JvmField
        val INITIAL_SELECTION = 0
    }
}
