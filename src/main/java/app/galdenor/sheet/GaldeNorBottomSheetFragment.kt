package app.galdenor.sheet

import analytics.tracking.AnalyticsEvents
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StyleRes
import app.authorization.BottomSheetShowListener
import app.profile.ui.ErrorSheet
import com.upromania.galdenor.R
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
    override fun getTheme(): Int = R.style.WhiteBottomSheetDialogTheme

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
