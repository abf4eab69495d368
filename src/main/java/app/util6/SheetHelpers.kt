package app.util6

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** [DimensionUtils.dpToPx] as a plain function. */
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

/** The address of a bills theme image ("bills/img_delete_option"). */
fun resolveImageUrl(path: String): String = DimensionUtils.imageUrl(path)

/** Shows [dialog] on [fragmentManager]. */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
    dialog.show(fragmentManager, null)
}
