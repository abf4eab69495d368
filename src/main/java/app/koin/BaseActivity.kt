package app.koin

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.pago.buffer.sdkAPI.PagoBufferManager
import app.pago.core.config.DalraLixManager
import app.styling.LoadingDialogHelper
import app.styling.ThemeViewStyler
import app.util5.ChannelLocaleUtils
import com.crowdin.platform.Crowdin
import com.google.android.material.appbar.MaterialToolbar
import com.upromania.galdenor.R
import app.pago.di3.KoinBootstrap
import keyboard.ShowKeyboardCallback
import kotlinx.coroutines.launch
import layout.LayoutListener
import locale.ContextWrappingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.pago.theme.ThemeProvider
import viewmodel.ActivityViewModel
import viewmodel.BlockedBackTask

/**
 * BaseActivity: comprueba que el SDK esté listo y aplica el idioma configurado
 */
abstract class BaseActivity : AppCompatActivity(), KoinComponent {

    lateinit var appBarConfiguration: AppBarConfiguration
    val viewStyler = ThemeViewStyler()

    val attachHelper = LoadingDialogHelper()
    private val viewModel: ActivityViewModel by viewModel()

    /**
     * Final so every Koin lookup from these screens uses the KoinBootstrap instance; a subclass
     * cannot swap in another container.
     */
    final override fun getKoin(): Koin = KoinBootstrap.getKoin()
    /**
     * Final, so the ContextWrappingDelegate wrapper is always applied and subclasses cannot return
     * the plain delegate.
     */
    final override fun getDelegate(): AppCompatDelegate = ContextWrappingDelegate(super.getDelegate())

    /**
     * Implementado por las subclases; se llama antes de comprobar si el SDK está listo.
     */
    abstract fun prepareSdk()

    /**
     * Entrypoint para attachBaseContext - se llama ANTES de onCreate()
     * Aplica el idioma del SDK al contexto base si el SDK está listo.
     */
    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so isSdkReady may call finish() here and also runs
        // prepareSdk() on every attach. When the SDK is not ready, the unmodified base context is
        // kept.
        val updatedContext = if (isSdkReady()) {
            val locale = DalraLixManager.locale
            // The context is built from the SDK locale's language value and region. Crowdin is
            // then pointed at that same context so its strings match.
            val localeContext = ChannelLocaleUtils.createLocaleContext(newBase, locale.value, locale.region)
            // Update Crowdin with the new context
            Crowdin.forceUpdate(localeContext)
            localeContext
        } else {
            newBase
        }
        super.attachBaseContext(updatedContext)
    }

    /**
     * Verifica si el SDK está listo para usarse; si no lo está, cierra la actividad
     */
    fun isSdkReady(): Boolean {
        // Any Throwable, including one from prepareSdk(), counts as "not ready", so this check
        // never throws to its caller.
        val ready = try {
            // Prepare SDK and check if it's initialized
            prepareSdk()
            
            // Check if Koin modules are loaded
            val isConfigurationInitialized = DalraLixManager.isConfigurationInitialized
            val areModulesLoaded = KoinBootstrap.started
            // Both flags must be true. Configuration alone is not enough if the Koin modules have
            // not started, and the reverse also fails.
            val result = isConfigurationInitialized && areModulesLoaded
            
            if (!result) {
                Log.e("BaseActivity", "SDK not ready: isConfigurationInitialized=$isConfigurationInitialized, areModulesLoaded=$areModulesLoaded")
            }
            result
        } catch (t: Throwable) {
            // Captura cualquier excepción de la comprobación
            Log.e("BaseActivity", "SDK not ready: exception during initialization check", t)
            false // SDK not ready due to error
        }
        
        // Si el SDK no está listo, cerrar la actividad
        if (!ready) {
            // finish() only schedules closing. The caller still gets false and must not touch the
            // SDK afterwards.
            finish()
        }
        
        // This is not a pure query: a false result has already finished the activity.
        return ready
    }

    // Style the toolbar with theme colors
    fun styleToolbar(toolbar: MaterialToolbar) {
        // Uses backButtonColor. The up handler below re-tints with xBtnColor instead.
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationIconTint(ThemeProvider.theme.backButtonColor.color)
    }

    /**
     * Muestra el diálogo del helper
     */
    fun attachContext(context: Context) {
        attachHelper.show(context)
    }

    /**
     * Oculta el teclado
     */
    open fun hideKeyboard(view: View?) {
        viewStyler.cancelAnimation(view)
    }

    /**
     * Support Navigate Up con manejo de back button acciones
     */
    override fun onSupportNavigateUp(): Boolean {
        // The layout must contain nav_host_fragment_content, or findNavController throws.
        val navController = findNavController(R.id.nav_host_fragment_content)
        
        // Si el retroceso está bloqueado, se avisa al ViewModel
        Log.d("BackBehaviour","handleNavigationBackAction -> shouldBlockBack value is ${viewModel.shouldBlockBack.value}")
        // When back is blocked, the ViewModel is told through BlockedBackTask in its own scope
        // instead of navigating.
        if (viewModel.shouldBlockBack.value) {
            viewModel.viewModelScope.launch(block = BlockedBackTask(viewModel, 1))
        }
        
        // Re-verificar estado
        Log.d("BackBehaviour","shouldBlockBackAction -> shouldBlockBack value is ${viewModel.shouldBlockBack.value}")
        // The flag is read again because the launched task may already have changed it before
        // launch returned.
        if (viewModel.shouldBlockBack.value) {
            // Returning false leaves the current destination in place.
            return false
        }
        
        // appBarConfiguration is lateinit and must be set before the first up press. If the graph
        // cannot go up, the activity's default up handling runs instead.
        val up = navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

        // Actualizar botón de navegación con el color del tema
        val color = ThemeProvider.theme.xBtnColor.color
        val actionBar = supportActionBar
        if (actionBar != null) {
            // getDrawable can return null. In that case q receives null.
            val drawable = getDrawable(R.drawable.abc_ic_ab_back_material)?.apply {
                setTint(color)
            }
            actionBar.setHomeAsUpIndicator(drawable)
        }

        return up
    }


    final override fun onUserInteraction() {
        super.onUserInteraction()
        // Final, so every touch or key event reaches PagoBufferManager and a subclass cannot skip
        // it.
        PagoBufferManager.notifyUserPerformedUIAction()
    }

    /**
     * Muestra el teclado cuando se completa el layout de la vista
     */
    open fun openKeyboard(view: View) {
        val showKeyboard = ShowKeyboardCallback(view, 19)
        // The keyboard request waits for the next global layout, when the view is laid out and can
        // take focus.
        view.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(view, showKeyboard))
    }

    /**
     * Aplica background de botones
     */
    open fun setButtonsBackground(view: View?) {
        viewStyler.applyButtonsBackground(view)
    }

    /**
     * Aplica background de divider
     */
    open fun setDividerBackground(view: View?) {
        viewStyler.applyDividerBackground(view)
    }

    /**
     * Aplica gradiente primario
     */
    open fun setGradientPrimaryBackground(view: View?) {
        viewStyler.applyPrimaryGradient(view)
    }
    /**
     * Aplica background destacado
     */
    open fun setHighlightedBackground(view: View?) {
        viewStyler.applyHighlightedOfferBackground(view)
    }
    /**
     * Aplica background de lista
     */
    open fun setListBackground(view: View) {
        viewStyler.applyListItemBackground(view)
    }

    /**
     * Aplica background principal
     */
    open fun setPrimaryBackground(view: View?) {
        viewStyler.applyPrimaryBackground(view)
    }
    /**
     * Aplica background cuaternario
     */
    open fun setQuaternaryTintBackground(view: View?) {
        viewStyler.applyQuaternaryBackground(view)
    }
    /**
     * Aplica background secundario
     */
    open fun setSecondaryBackground(view: View?) {
        viewStyler.applySecondaryBackground(view)
    }

    /**
     * Aplica tint secundario
     */
    open fun setSecondaryTintBackground(view: View?) {
        viewStyler.applySecondaryBackgroundTint(view)
    }
    /**
     * Aplica background terciario
     */
    open fun setTertiaryBackground(view: View?) {
        viewStyler.applyTertiaryBackground(view)
    }
    /**
     * Aplica background terciario con corner radius
     */
    open fun setTertiaryBackgroundWithCornerRadius(view: View?) {
        viewStyler.applyTertiaryRoundedBackground(view)
    }
    /**
     * Aplica tint terciario
     */
    open fun setTertiaryTintBackground(view: View?) {
        viewStyler.applyTertiaryTint(view)
    }
    /**
     * Aplica background de warning con corner radius
     */
    open fun setWarningBackgroundWithCornerRadius(view: View?) {
        viewStyler.applyWarningBackground(view)
    }
}
