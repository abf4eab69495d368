package recommended

import app.missions.MissionItemListener
import app.missions.MissionViewHolder
import app.ui.binding.UpPlayCategoriesBinding
import upplay2.UpPlayDetailsFragment

/**
 * The holder of a recommended mission row below a mission's details: the mission row holder of
 * the details screen (its clicks go to [listener], the details screen).
 */
fun RecommendedMissionViewHolder(binding: UpPlayCategoriesBinding, listener: MissionItemListener): MissionViewHolder =
    MissionViewHolder(binding, listener as UpPlayDetailsFragment)
