package ui.base

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.lazy.LazyValue
import app.profile.ui.ErrorSheet
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.LazyFactories
import j.i_2
import java.util.Locale
import kotlin.jvm.internal.e_2
import n90.a_2
import ui.misc.SharedHelper
import yz.g_2

abstract class BaseActivity(viewModelClass: e_2): i_2() {
    @JvmField
    val viewModel: LazyValue<BaseViewModel> = LazyFactories.createUnsafeLazy { ViewModelProvider(this)[viewModelClass.java] }

    fun getViewModel(): BaseViewModel = viewModel.value

    /**
     * An unset preference counts as true, giving full-sensor rotation; only a stored false locks
     * portrait.
     */
    open fun applyOrientation() {
        val rotationEnabled = getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getBoolean("APP_ROTATION_SUPPORT_ENABLED", true)
        requestedOrientation = if (rotationEnabled) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    var errorDialog: ErrorSheet? = null
    fun showErrorDialog(errorTitle: String, errorMessage: String, retryAction: a_2?) {
        supportFragmentManager?.let { fm ->
            errorDialog?.J1()
            (fm.H("ErrorBottomSheetDialog") as? g_2)?.J1()
            errorDialog = SharedHelper.newErrorSheet(errorTitle, errorMessage)
            retryAction?.let { errorDialog?.retryButtonClickAction?.a(RetryActionObserver(0, it)) }
            errorDialog?.R1(fm, "")
        }
    }

    abstract val layoutId: Int

    /**
     * Always true and not overridable, so onCreate always sets layoutId as the content view.
     */
    val hasContentLayout = true

    public final override fun attachBaseContext(newBase: Context) {
        // setting app default locale
        val systemLanguage = Locale.getDefault().language
        val defaultLocale = when {
            v90.i_2.s("ro_RO", systemLanguage, false) -> "ro_RO"
            else -> "en_EN"
        }

        val preferencesService = newBase.getSharedPreferences(
            "APP_PREFERENCES", Context.MODE_PRIVATE
        )
        // Only the first two characters are kept, e.g. "ro_RO" becomes "ro"; a stored value
        // shorter than two characters throws here.
        val selectedLanguage = (preferencesService.getString(
            "SELECTED_LANGUAGE", defaultLocale
        ) ?: defaultLocale).substring(0, 2)

        // override font scale if multiplier is over 1.7
        val resources = newBase.getResources()
        val originalConfig = resources.getConfiguration()
        // Caps accessibility scaling: a system scale of 2.0 becomes 1.7, while 1.3 is kept
        // unchanged.
        val fontScale =
            if (originalConfig.fontScale > 1.7f) 1.7f else originalConfig.fontScale

        // The wrapped localized context must be attached before any resources load, or the
        // activity keeps the system locale.
        super.attachBaseContext(
            ContextWrapper(AppUtils.createLocalizedContext(newBase, selectedLanguage, fontScale))
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is requested before the layout is inflated, and onResume requests it again
        // so a preference changed elsewhere applies on return.
        applyOrientation()
        // set content view to layout if it has it
        if (hasContentLayout) setContentView(layoutId)
    }

    public override fun onResume() {
        super.onResume()

        // applying the stored user rotation preference
        val rotationEnabled =
            getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("APP_ROTATION_SUPPORT_ENABLED", true)
        requestedOrientation = if (rotationEnabled) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
