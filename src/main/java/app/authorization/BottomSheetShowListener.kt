package app.authorization

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.sheets.SheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.upromania.galdenor.R

class BottomSheetShowListener(private  val t:Any, val id: Int) : DialogInterface.OnShowListener {
    override fun onShow(p0: DialogInterface?) {
        val t = this.t
        when (id) {
            0 -> {
                val showKeyboard =
                    (t as AuthorizationDialogFragment).arguments?.getBoolean("argDialogLocked") ?: true
                val dialog = p0 as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
                // Without the design_bottom_sheet view nothing is changed.
                if (bottomSheet != null) {
                    val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // The sheet is stretched to full height before its behavior is set.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.setLayoutParams(layoutParams)
                    sheetBehavior.I(3)
                    sheetBehavior.R0 = !showKeyboard
                    sheetBehavior.G(true)
                    sheetBehavior.Q0 = true
                }

            }
            // Id 1 only checks the type; the cast throws if t is not a SheetDialogFragment.
            1 -> {
                t as SheetDialogFragment

            }
            else -> {
                // Here t is the dialog itself, not p0.
                val dialogc = t as BottomSheetDialog
                // A missing design_bottom_sheet view fails this non-null cast, unlike id 0, which
                // skips.
                val bottomSheet =
                    dialogc.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.I(3)
                sheetBehavior.G(true)
                sheetBehavior.Q0 = true
            }
        }
    }
}
