package dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util6.DialogShower

/** Shows this dialog in [fragmentManager]; without a manager nothing is shown. */
fun DialogFragment.show(fragmentManager: FragmentManager?) {
    DialogShower.show(this, fragmentManager)
}

/** Shows [sheet] in [fragmentManager]; without a manager nothing is shown. */
fun showBottomSheet(sheet: DialogFragment, fragmentManager: FragmentManager?) {
    DialogShower.show(sheet, fragmentManager)
}
