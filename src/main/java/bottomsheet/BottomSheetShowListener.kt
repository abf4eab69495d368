/*
 * Sets up a BottomSheetDialog's sheet each time the dialog is shown: onShow casts the dialog,
 * finds the sheet view by R.id.design_bottom_sheet, stretches it to MATCH_PARENT height and sets
 * its BottomSheetBehavior to expanded with skipCollapsed, picking isHideable and isDraggable by
 * mode. The modes fall into groups: 0, 1, 8 and 9 lock dragging; 4 and 7 allow it; 2 and any other
 * value allow dragging and hiding; 3 locks both; 5, 6 and 10 allow hiding. The mode is fixed at
 * construction, so one instance always applies the same setup.
 */
package bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.upromania.galdenor.R
import app.financial.filter.GeneralFiltersBottomSheet

/**
 * OnShowListener que expande la hoja de un BottomSheetDialog a toda la altura
 * y ajusta su BottomSheetBehavior según [mode].
 */
class BottomSheetShowListener(val mode: Int) : DialogInterface.OnShowListener {
    /**
     * The cast throws ClassCastException if the dialog is not a BottomSheetDialog; if the sheet
     * view is not found, the safe call skips the whole branch and the sheet keeps its default
     * behavior.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        when (mode) {
            // Mode 0 is the one GdprSheetFragment passes, giving a full-height expanded sheet that
            // can't be dragged down.
            0 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val sheetLayoutParams = it.layoutParams
                if (sheetLayoutParams != null) {
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Writing the params object back through the setter is what makes the view request
                // a new layout; changing height on the object alone would not re-measure the
                // sheet.
                it.layoutParams = sheetLayoutParams
                // BottomSheetBehavior.from throws IllegalArgumentException unless the view's
                // layout params are CoordinatorLayout params carrying a BottomSheetBehavior.
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // With skipCollapsed set, hiding from the expanded state goes straight to hidden
                // instead of stopping at the collapsed peek height.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // In modes 0, 1, 8 and 9, isDraggable ends up false. Mode 3 also sets it to false.
                bottomSheetBehavior.isDraggable = false
            }

            // Mode 1 runs exactly the same steps as mode 0, so the two produce identical sheets.
            1 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val sheetLayoutParams = it.layoutParams
                if (sheetLayoutParams != null) {
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.layoutParams = sheetLayoutParams
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = false
            }

            // Mode 2 applies its settings in a different order from the modes above but ends in
            // the same expanded, hideable, draggable state as the fallback branch.
            2 -> {
                GeneralFiltersBottomSheet.Companion
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)?.let { sheetView ->
                    val behavior = BottomSheetBehavior.from(sheetView)
                    val sheetLayoutParams = sheetView.layoutParams
                    // Here, as in modes 3, 5, 6, 10 and the fallback, the height is set with no
                    // null check, so a sheet whose layout params are null throws
                    // NullPointerException at this line.
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    sheetView.layoutParams = sheetLayoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // isHideable lets a downward swipe, which isDraggable permits, hide the sheet,
                    // and a hidden sheet dismisses its BottomSheetDialog.
                    behavior.isHideable = true
                    behavior.isDraggable = true
                    behavior.skipCollapsed = true
                }
            }

            // Mode 3 pins the sheet: expanded, full height, neither hideable nor draggable, so the
            // user can't swipe it away.
            3 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                val sheetLayoutParams = it.layoutParams
                sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = sheetLayoutParams
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Mode 3 is the only mode that sets isHideable to false.
                bottomSheetBehavior.isHideable = false
                bottomSheetBehavior.isDraggable = false
                bottomSheetBehavior.skipCollapsed = true
            }

            // isHideable is not assigned in this branch, so whether a drag can hide the sheet
            // depends on the value the behavior already holds.
            4 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val sheetLayoutParams = it.layoutParams
                if (sheetLayoutParams != null) {
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.layoutParams = sheetLayoutParams
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Modes 4 and 7 differ from modes 0, 1, 8 and 9 only in setting isDraggable to true.
                bottomSheetBehavior.isDraggable = true
            }

            // Modes 5, 6 and 10 run identical steps: expanded, full height, hideable, with
            // skipCollapsed.
            5 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                val sheetLayoutParams = it.layoutParams
                sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = sheetLayoutParams
                // Modes 5, 6 and 10 never assign isDraggable, so it keeps whatever value the behavior
                // already holds.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.skipCollapsed = true
            }

            6 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                val sheetLayoutParams = it.layoutParams
                sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = sheetLayoutParams
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.skipCollapsed = true
            }

            // Mode 7 repeats mode 4 step for step.
            7 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val sheetLayoutParams = it.layoutParams
                if (sheetLayoutParams != null) {
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.layoutParams = sheetLayoutParams
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = true
            }

            // Modes 8 and 9 repeat mode 0 step for step.
            8 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val sheetLayoutParams = it.layoutParams
                if (sheetLayoutParams != null) {
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.layoutParams = sheetLayoutParams
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = false
            }

            9 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val sheetLayoutParams = it.layoutParams
                if (sheetLayoutParams != null) {
                    sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                it.layoutParams = sheetLayoutParams
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = false
            }

            // Mode 10 repeats modes 5 and 6.
            10 -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                val sheetLayoutParams = it.layoutParams
                sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = sheetLayoutParams
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.skipCollapsed = true
            }

            else -> (dialogInterface as BottomSheetDialog).findViewById<View?>(R.id.design_bottom_sheet)?.let {
                // Any mode outside 0 to 10 lands here, giving an expanded, full-height sheet that
                // can be both dragged and hidden, the same end state as mode 2.
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                val sheetLayoutParams = it.layoutParams
                sheetLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = sheetLayoutParams
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.isDraggable = true
                bottomSheetBehavior.skipCollapsed = true
            }
        }
    }
}
