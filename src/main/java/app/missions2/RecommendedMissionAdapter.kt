/*
 * Shows recommended missions in a RecyclerView list, with updates diffed through a shared
 * MultiTypeDiffCallback. Each row's ViewState type is its view type; only type 4 can be turned
 * into a holder or into a tracking item, and such rows are wrapped as UpPlayItem for the
 * PrimaryItemProvider side. Holders come from a data-bound layout and all receive the listener
 * passed to the adapter.
 */
package app.missions2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ItemUpPlayMissionDetailsRecommendedMissionBinding
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback
import app.missions.MissionItemListener as MissionListener
import mission.MissionItem
import mission.ViewState
import recommended.RecommendedMissionViewHolder
import analytics.tracking.ListItem
import analytics.tracking.PrimaryItemProvider
import upplay.UpPlayItem
import app.missions.MissionViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * The shared callback is cast to ItemCallback<ViewState> with the unchecked warning suppressed, so
 * it must accept ViewState items at runtime.
 */
class RecommendedMissionAdapter(
    private val listener: MissionListener
) : ListAdapter<ViewState, ViewHolder>(@Suppress("UNCHECKED_CAST") (DIFF_CALLBACK as DiffUtil.ItemCallback<ViewState>)), PrimaryItemProvider {

    /**
     * Only a MissionItem whose type is 4 yields a tracking item; every other row, mission or not,
     * gives null.
     */
    override fun getItem3(position: Int): ListItem? =
        when (val item = p(position)) {
            is MissionItem -> {
                when (item.type) {
                    4 -> {
                        UpPlayItem(item, 1)
                    }
                    else -> null
                }
            }
            else -> null
        }

    /**
     * The item's own type is the view type, so onCreateViewHolder must handle every type the list
     * contains.
     */
    override fun getItemViewType(position: Int) = p(position).type

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast below relies on every holder from onCreateViewHolder being a MissionViewHolder;
        // any other holder throws ClassCastException.
        val item = p(position)
        (holder as MissionViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        // Only mission items are supported
        when (viewType) {
            // A list holding any ViewState whose type is not 4 throws below as soon as a holder
            // for it is requested.
            4 -> {
                val binding =
                    DataBindingUtil.inflate<ItemUpPlayMissionDetailsRecommendedMissionBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_up_play_mission_details_recommended_mission,
                        parent,
                        false
                    )
                // Every holder shares the adapter's listener.
                RecommendedMissionViewHolder(binding, listener)
            }
            else -> throw IllegalStateException("Undefined viewType $viewType")
        }

    /** The row at [position]. */
    fun p(position: Int): ViewState = getItem(position)

    companion object {
        // Kept in the companion object because the superclass call in the constructor needs it
        // before any instance exists, so every adapter shares this one callback.
        val DIFF_CALLBACK = MultiTypeDiffCallback(17)
    }
}
