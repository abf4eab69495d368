package upplay

import android.view.View

/**
 * The missions screen's clicks: [kind] 1 (the toolbar's back arrow) leaves the screen, 0 (the
 * subtitle under the title) reloads the missions of the chosen categories (guess).
 */
class FragmentClickListener(private val fragment: UpVallaNixFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.activity?.onBackPressed()
            else -> {
                val viewModel = fragment.viewModel
                val master = viewModel.selectedMaster ?: return
                viewModel.loadMissions(master.id, viewModel.selectedSimple?.id)
            }
        }
    }
}
