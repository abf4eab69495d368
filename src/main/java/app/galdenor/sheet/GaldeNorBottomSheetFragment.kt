package app.galdenor.sheet

import analytics.tracking.AnalyticsEvents
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StyleRes
import app.authorization.BottomSheetShowListener
import app.profile.ui.ErrorSheet
import com.upromania.galdenor.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom sheet that logs its screen name when resumed.
 */
open class GaldeNorBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The default screen name is the class name with "Fragment" removed, e.g. "LoginSheetFragment"
     * becomes "LoginSheet".
     */
    var screenName: String = javaClass.simpleName.replace("Fragment", "")

    @StyleRes
    override fun getTheme(): Int = getThemeResId()

    /**
     * The dialog theme of the sheet; subclasses that need another one override this.
     */
    @StyleRes
    open fun getThemeResId(): Int = R.style.WhiteBottomSheetDialogTheme

    /**
     * Whether the user can drag the sheet up and down (and swipe it away).
     */
    fun setDraggable(draggable: Boolean) {
        updateBehavior { isDraggable = draggable }
    }

    /**
     * Opens the sheet fully expanded (true) or at its collapsed peek height (false).
     */
    fun setExpanded(expanded: Boolean) {
        updateBehavior {
            state = if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * With a header the sheet may rest collapsed at its peek height, which shows its top (the
     * header); without one it skips the collapsed state and goes from expanded straight to hidden.
     */
    fun setShowHeader(showHeader: Boolean) {
        updateBehavior { skipCollapsed = !showHeader }
    }

    /**
     * Applies a change to the sheet's behaviour now, and once more after the dialog has shown,
     * since the show listener sets the behaviour up again when the sheet appears.
     */
    private fun updateBehavior(change: BottomSheetBehavior<*>.() -> Unit) {
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        sheetDialog.behavior.change()
        sheetDialog.window?.decorView?.post { sheetDialog.behavior.change() }
    }

    /**
     * Hooks a show listener onto the sheet's dialog.
     */
    open fun attachShowListener(dialog: BottomSheetDialog?) {

        // Without a dialog no show listener is attached.
        if (dialog != null) {
            dialog.setOnShowListener(BottomSheetShowListener(dialog, 2))
        }
    }

    fun showErrorDialog(title: String?, errorMessage: String) {
        val activity = activity
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            if (supportFragmentManager != null) {
                // Uses the activity's fragment manager; nothing is shown if the sheet has no
                // activity.
                ErrorSheet.newErrorSheet(title, errorMessage).show(supportFragmentManager, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty screen name turns off screen logging.
        if (!TextUtils.isEmpty(screenName)) {
            AnalyticsEvents.logScreenView(screenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachShowListener(dialog as BottomSheetDialog?)
    }
}
