/*
 * Forwards spinner selections from a SpinnerViewHolder (kind 0) to its SimpleCategoryListener. It
 * skips the single event the holder flags as programmatic and any category already marked
 * selected. Any other kind throws IllegalArgumentException on the first selection.
 */
package app.missions

import android.view.View
import android.widget.AdapterView
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData

class SpinnerItemSelectListener(
    private val owner: Any,
    private val kind: Int
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(kind) {
            0 -> {
                val holder = owner as SpinnerViewHolder
                // SpinnerViewHolder.bind sets this flag before assigning an adapter. The first
                // selection event after that is consumed here and clears the flag, so only later
                // choices are reported.
                if (!holder.ignoreSelection) {
                    holder.model?.categories?.let { categories ->
                        if (!(categories[position] as UpPlayMissionSimpleCategoryData).isSelected) {
                            holder.listener?.onSimpleCategoryClick(categories[position])
                        }
                    }
                }
                else {
                    holder.ignoreSelection = false
                }
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }

    override fun onNothingSelected(view: AdapterView<*>?) {
    }

    private fun handleSecondSelection(view: AdapterView<*>) {

    }

    private fun handleFirstSelection(view: AdapterView<*>) {

    }

}
