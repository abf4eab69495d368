/*
 * Configures a bottom sheet when its dialog is shown, choosing the setup by id. Depending on the
 * id, target is read as a Fragment, ignored, or treated as the dialog itself.
 */
package app.authorization

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.upromania.galdenor.R

class BottomSheetShowListener(private  val target:Any, val id: Int) : DialogInterface.OnShowListener {
    override fun onShow(shownDialog: DialogInterface?) {
        when (id) {
            0 -> {
                val showKeyboard =
                    (target as Fragment).arguments?.getBoolean("argDialogLocked") ?: true
                val dialog = shownDialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // MATCH_PARENT makes the sheet fill the window before it is expanded.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.setLayoutParams(layoutParams)
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // A locked dialog (argDialogLocked true) cannot be dragged. With hideable and
                    // skipCollapsed both set, hiding goes straight from expanded to hidden and
                    // never stops at the peek height.
                    sheetBehavior.isDraggable = !showKeyboard
                    sheetBehavior.isHideable = true
                    sheetBehavior.skipCollapsed = true
                }

            }
            // Id 1 (PagoEditText's date picker, target its DateState) does nothing on show. (The first
            // commit cast target to a SheetDialogFragment that nothing declares.)
            1 -> {
            }
            else -> {
                // Here target is the dialog itself, not shownDialog.
                val dialog = target as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                sheetBehavior.isHideable = true
                sheetBehavior.skipCollapsed = true
            }
        }
    }
}
