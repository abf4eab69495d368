package sheets

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom-sheet dialog that keeps its sheet clear of the status bar when drawn edge to edge: its
 * insets listener installs [edgeCallback] on the sheet's behaviour.
 */
open class SheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /** The callback that pads the sheet under the status bar; replaced whenever insets change. */
    var edgeCallback: SheetEdgeCallback? = null

    /** The sheet's own frame (the view the behaviour moves). */
    val sheetContainer: FrameLayout
        get() = findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
}
