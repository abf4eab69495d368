/*
 * Shows a bottom sheet with seven slots of daily rewards, filled from the response held in
 * rewardState. onCreateView inflates the layout under a fixed app theme and keeps the binding.
 * onViewCreated then walks the response days, styles each slot by its claimed and current flags,
 * and wires both buttons to UpPlayDayClickListener. rewardState must be set before the view is
 * created, because the slots are filled only once.
 */
package app.upplay3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.SettingsOptionsBinding
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDayRewardItemResponse
import com.upromania.galdenor.R
import graphics.draw.RewardState

class UpPlayDailyRewardsSheet : GaldeNorBottomSheetFragment() {

    /**
     * Read both here and by the click listener; if it is null or its response has no days, every
     * slot keeps its layout defaults.
     */
    var rewardState: RewardState? = null
    var binding: SettingsOptionsBinding? = null

    override fun getTheme() = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating through a cloned inflater with this wrapper applies the base app theme to the
        // sheet's views whatever the dialog theme is.
        val wrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val b = DataBindingUtil.inflate<SettingsOptionsBinding>(
            inflater.cloneInContext(wrapper), R.layout.bottom_sheet_upplay_daily_rewards, container, false
        )
        b.lifecycleOwner = this
        b.executePendingBindings()
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "UpPlayDailyRewardScreen"
        setCancelable(true)
        (rewardState?.response as UpPlayDailyRewardsResponse?)?.days?.forEachIndexed { index, dayResponse ->
            val b = binding ?: return@forEachIndexed
            // Only indexes 0 to 6 have slots; any further days in the response are skipped.
            when (index) {
                0 -> bindDayView(b.ivFirstDay, b.tvFirstDay, b.tvFirstMonthDay, dayResponse)
                1 -> bindDayView(b.ivSecondDay, b.tvSecondDay, b.tvSecondMonthDay, dayResponse)
                2 -> bindDayView(b.ivThirdDay, b.tvThirdDay, b.tvThirdMonthDay, dayResponse)
                3 -> bindDayView(b.ivFourthDay, b.tvFourthDay, b.tvFourthMonthDay, dayResponse)
                4 -> bindDayView(b.ivFifthDay, b.tvFifthDay, b.tvFifthMonthDay, dayResponse)
                5 -> bindDayView(b.ivSixthDay, b.tvSixthDay, b.tvSixthMonthDay, dayResponse)
                6 -> bindDayView(b.ivSeventhDay, b.tvSeventhDay, b.tvSeventhMonthDay, dayResponse)
            }
        }
        binding?.actionButton?.setOnClickListener(UpPlayDayClickListener(this, UpPlayDayClickListener.CLICK_NEXT))
        binding?.backButton?.setOnClickListener(UpPlayDayClickListener(this, UpPlayDayClickListener.CLICK_BACK))
    }

    private fun bindDayView(icon: ImageView, dayName: TextView, day: TextView, response: UpPlayDayRewardItemResponse) {
        // dayName carries a string resource id as text, and the slot shows the first letter of
        // that string, so an id resolving to "Monday" gives "M". A missing dayName leaves the
        // label empty.
        dayName.text = response.dayName?.toInt()?.let { getString(it).first().toString() } ?: ""

        context?.let {
            // Neutral colours are set first so the claimed and current branches below can override
            // them.
            dayName.setTextColor(it.getColor(R.color.design_divider_100light_150dark))
            day.setTextColor(it.getColor(R.color.design_divider_100light_150dark))
        }
        day.text = response.day
        // The branch order gives claimed precedence: a day that is both current and accepted is
        // drawn as claimed, and the third branch runs only for current, unclaimed days.
        if (!response.current && !response.accepted) {
            icon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_su_up_play_reward_not_claimed))
        } else if (response.accepted) {
            icon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_su_up_play_reward_claimed))
            context?.let {
                dayName.setTextColor(it.getColor(R.color.design_main_label_color))
                day.setTextColor(it.getColor(R.color.white))
            }
        } else if (response.current) {
            icon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_su_up_play_reward_current))
            context?.let {
                dayName.setTextColor(it.getColor(R.color.design_main_label_color))
                day.setTextColor(it.getColor(R.color.design_main_label_color))
            }
        }

    }
}
