package n8

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A player's controls with their settings popup [k_2]: the main settings list [f] (its sub texts in
 * [SettingsAdapter.e]), the playback speed list [g] and the audio track list [i], opened from the
 * settings button [J0].
 */
open class ControlView(
    context: Context,
    @JvmField val g: RecyclerView.Adapter<*>,
    @JvmField val i: RecyclerView.Adapter<*>
) : FrameLayout(context) {
    @JvmField
    var o1: Player? = null

    @JvmField
    val f = SettingsAdapter(arrayOfNulls(2))

    @JvmField
    var J0: View? = null

    private val settingsList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = f
    }

    @JvmField
    val k_2 = PopupWindow(settingsList, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    /** Shows [adapter]'s list in the popup, anchored at [anchor]. */
    fun e(adapter: RecyclerView.Adapter<*>, anchor: View?) {
        settingsList.adapter = adapter
        k_2.dismiss()
        if (anchor != null) k_2.showAsDropDown(anchor)
    }

    /** The main settings list: one row per setting, [e] the current value shown under each. */
    class SettingsAdapter(@JvmField val e: Array<String?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(android.widget.TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as android.widget.TextView).text = e[position]
        }

        override fun getItemCount(): Int = e.size
    }
}
