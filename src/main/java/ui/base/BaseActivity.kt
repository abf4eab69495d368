/*
 * Supplies a base activity that resolves its view model lazily through Koin, wraps its context
 * with a chosen language and a capped font scale, and applies a stored rotation preference. Locale
 * and orientation both read the private APP_PREFERENCES store. attachBaseContext runs first, then
 * onCreate sets the orientation and inflates layoutId, and onResume applies the orientation again.
 * Error sheets go through one tracked field, so a new error replaces the one being shown.
 */
package ui.base

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.profile.ui.ErrorSheet
import app.ui2.BaseViewModel
import app.util5.AppUtils
import app.util5.LazyFactories
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

abstract class BaseActivity<VM : BaseViewModel>(viewModelClass: KClass<VM>): AppCompatActivity() {
    /**
     * Resolved from the activity's ViewModelStore on the first read of viewModel, so the same
     * instance survives configuration changes.
     */
    @OptIn(KoinInternalApi::class)
    @JvmField
    val viewModelLazy: Lazy<VM> = LazyFactories.createUnsafeLazy { resolveViewModel(viewModelClass, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope()) }

    val viewModel: VM get() = viewModelLazy.value

    open fun applyOrientation() {
        // A missing preference counts as enabled, which gives full-sensor rotation; false locks
        // the screen to portrait.
        val rotationEnabled = getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getBoolean("APP_ROTATION_SUPPORT_ENABLED", true)
        requestedOrientation = if (rotationEnabled) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    var errorDialog: ErrorSheet? = null
    fun showErrorDialog(errorTitle: String?, errorMessage: String, dialogCallback: (() -> Unit)?) {
        // Dismisses the tracked sheet and any fragment under the same tag before showing the new
        // one, so errors do not stack; a given callback is attached as an observer of the new
        // sheet's lifecycle.
        supportFragmentManager?.let { fm ->
            errorDialog?.dismissAllowingStateLoss()
            (fm.findFragmentByTag("ErrorBottomSheetDialog") as? BottomSheetDialogFragment)?.dismissAllowingStateLoss()
            errorDialog = ErrorSheet.newErrorSheet(errorTitle, errorMessage)
            dialogCallback?.let { errorDialog?.lifecycle?.addObserver(RetryActionObserver(0, it)) }
            errorDialog?.show(fm, "ErrorBottomSheetDialog")
        }
    }

    abstract val layoutId: Int

    val hasContentLayout = true

    public final override fun attachBaseContext(newBase: Context) {
        // setting app default locale
        val systemLanguage = Locale.getDefault().language
        // The language "ro" lies inside "ro_RO" and selects it, while "en" or "de" falls back to
        // "en_EN".
        val defaultLocale = when {
            "ro_RO".contains(systemLanguage, false) -> "ro_RO"
            else -> "en_EN"
        }

        val preferencesService = newBase.getSharedPreferences(
            "APP_PREFERENCES", Context.MODE_PRIVATE
        )
        // Only the first two characters are passed on, so a stored "ro_RO" becomes "ro".
        val selectedLanguage = (preferencesService.getString(
            "SELECTED_LANGUAGE", defaultLocale
        ) ?: defaultLocale).substring(0, 2)

        // override font scale if multiplier is over 1.7
        val resources = newBase.getResources()
        val originalConfig = resources.getConfiguration()
        // A system scale of 2.0 becomes 1.7, while 1.3 passes through unchanged.
        val fontScale =
            if (originalConfig.fontScale > 1.7f) 1.7f else originalConfig.fontScale

        super.attachBaseContext(
            ContextWrapper(AppUtils.createLocalizedContext(newBase, selectedLanguage, fontScale))
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientation()
        // set content view to layout if it has it
        if (hasContentLayout) setContentView(layoutId)
    }

    public override fun onResume() {
        super.onResume()

        // applying the stored user rotation preference
        applyOrientation()
    }
}
