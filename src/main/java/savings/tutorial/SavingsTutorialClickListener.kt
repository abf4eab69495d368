package savings.tutorial

import android.view.View

// index 0 handles the toolbar navigation, any other index starts the simulation
class SavingsTutorialClickListener(
    private val fragment: SavingsTutorialFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // activity is null once the fragment is detached, so a late click is ignored.
                fragment.activity?.onBackPressed()
            }
            else -> {
                // navigationListener is assigned in onAttach, so this is only valid after attach.
                fragment.navigationListener.navigate()
            }
        }
    }
}
