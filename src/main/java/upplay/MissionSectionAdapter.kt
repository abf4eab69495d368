/*
 * RecyclerView adapter for the mission section list, where each item's ViewState type also serves
 * as its view type. Types 1 to 4 map to the title, master-category, simple-category and mission
 * layouts, and every type except the title gets the fragment as its listener. Binding casts each
 * holder to ItemViewHolder and hands it the item. getItem3 exposes only type-4 MissionItem rows as
 * analytics list items.
 */
package upplay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapters.ItemViewHolder
import adapters.PlaceholderViewHolder
import analytics.tracking.ListItem
import analytics.tracking.PrimaryItemProvider
import app.missions.MissionViewHolder
import app.missions.SpinnerViewHolder
import app.recycler.BaseViewHolder
import app.recycler.CategoryAdapterBase
import app.ui.binding.ItemUpPlayMissionSectionMasterCategoriesBinding
import app.ui.binding.ItemUpPlayMissionSectionMissionBinding
import app.ui.binding.ItemUpPlayMissionSectionSimpleCategoriesBinding
import app.ui.binding.ItemUpPlayMissionSectionTitleBinding
import com.upromania.galdenor.R
import mission.MissionItem
import mission.ViewState as MissionViewState
import subscription.model.MultiTypeDiffCallback

/**
 * All three listener parameters are the same fragment type, and the fragment passes itself for
 * each one.
 */
class MissionSectionAdapter(
    private val simpleCategoryListener: UpVallaNixFragment,
    private val masterCategoryListener: UpVallaNixFragment,
    private val missionListener: UpVallaNixFragment
) : CategoryAdapterBase(ITEM_CALLBACK), PrimaryItemProvider {

    /**
     * Any view type outside 1 to 4 throws IllegalStateException through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            2 -> {
                // Type 2 reuses MissionViewHolder, the same holder class as type 4, but with the
                // master-categories binding.
                MissionViewHolder(
                    DataBindingUtil.inflate<ItemUpPlayMissionSectionMasterCategoriesBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_up_play_mission_section_master_categories,
                        parent,
                        false
                    ),
                    masterCategoryListener
                )
            }

            3 -> {
                SpinnerViewHolder(
                    DataBindingUtil.inflate<ItemUpPlayMissionSectionSimpleCategoriesBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_up_play_mission_section_simple_categories,
                        parent,
                        false
                    ),
                    simpleCategoryListener
                )
            }

            4 -> {
                MissionViewHolder(
                    DataBindingUtil.inflate<ItemUpPlayMissionSectionMissionBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_up_play_mission_section_mission,
                        parent,
                        false
                    ),
                    missionListener
                )
            }

            1 -> {
                // The title row gets only its root view and no listener.
                PlaceholderViewHolder(
                    DataBindingUtil.inflate<ItemUpPlayMissionSectionTitleBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_up_play_mission_section_title,
                        parent,
                        false
                    ).root
                )
            }

            else -> error("Undefined viewType $viewType")
        }
    }

    /**
     * Every holder created above must implement ItemViewHolder, or this cast throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position) as MissionViewState)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the item's type means onCreateViewHolder receives one of the values it
        // switches on.
        return (getItem(position) as MissionViewState).type
    }

    override fun getItem3(position: Int): ListItem? {
        val item = getItem(position) as MissionViewState
        // Null is returned for every other type, and also for a type-4 item that is not a
        // MissionItem.
        return if (item.type != 4) {
            null
        } else {
            (item as? MissionItem)?.let { MissionSectionListItem(it, 0) }
        }
    }

    companion object {

        /**
         * The companion holds a single diff callback that every adapter instance shares.
         */
        private val ITEM_CALLBACK = MultiTypeDiffCallback(5)
    }
}
