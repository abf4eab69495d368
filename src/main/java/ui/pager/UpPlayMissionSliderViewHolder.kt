package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MissionsSliderBinding
import missions.MissionClickHandler

/**
 * Home list holder of the UP Play missions slider.
 */
class UpPlayMissionSliderViewHolder(val binding: MissionsSliderBinding, val widgetListener: MissionClickHandler) : RecyclerView.ViewHolder(binding.root)
