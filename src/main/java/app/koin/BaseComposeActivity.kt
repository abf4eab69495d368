package app.koin

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import app.pago.buffer.sdkAPI.PagoBufferManager
import app.pago.core.config.DalraLixManager
import app.styling.LoadingDialogHelper
import app.styling.ThemeViewStyler
import app.util5.ChannelLocaleUtils
import com.crowdin.platform.Crowdin
import app.pago.di3.KoinBootstrap
import keyboard.ShowKeyboardCallback
import kotlinx.coroutines.launch
import layout.LayoutListener
import locale.ContextWrappingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import viewmodel.ActivityViewModel

/**
 * BaseComposeActivity: comprueba que el SDK esté listo, aplica el idioma configurado
 * y muestra los diálogos que pide el ViewModel
 */
abstract class BaseComposeActivity : AppCompatActivity(), KoinComponent {

    val viewStyler = ThemeViewStyler()

    val attachHelper = LoadingDialogHelper()
    val viewModel: ActivityViewModel by viewModel()

    /**
     * Final so dependencies always come from the KoinBootstrap container.
     */
    final override fun getKoin(): Koin = KoinBootstrap.getKoin()
    final override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The coroutine belongs to lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            BackBehaviourCoroutine(this@BaseComposeActivity, 3).run()
        }
        return super.onCreateView(name, context, attrs)
    }
    /**
     * Final, so the ContextWrappingDelegate wrapper cannot be bypassed by subclasses.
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
    final override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so a failed check finishes the activity here. The plain base
        // context is then used.
        val updatedContext = if (isSdkReady()) {
            val locale = DalraLixManager.locale
            // The SDK locale's language value and region build the context. Crowdin is updated
            // with the same one.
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
        // Any Throwable, including one from prepareSdk(), is reported as "not ready" instead of
        // propagating.
        val ready = try {
            // Prepare SDK and check if it's initialized
            prepareSdk()
            
            // Check if Koin modules are loaded
            val isConfigurationInitialized = DalraLixManager.isConfigurationInitialized
            val areModulesLoaded = KoinBootstrap.started
            // Ready only when the configuration is initialized and the Koin modules have started.
            val result = isConfigurationInitialized && areModulesLoaded
            
            if (!result) {
                Log.e("BaseComposeActivity", "SDK not ready: isConfigurationInitialized=$isConfigurationInitialized, areModulesLoaded=$areModulesLoaded")
            }
            result
        } catch (t: Throwable) {
            // Captura cualquier excepción de la comprobación
            Log.e("BaseComposeActivity", "SDK not ready: exception during initialization check", t)
            false // SDK not ready due to error
        }
        // Si el SDK no está listo, cerrar la actividad
        if (!ready) {
            // finish() does not end this call. Callers still receive false.
            finish()
        }
        
        return ready
    }

    /**
     * Oculta el teclado
     */
    open fun hideKeyboard(view: View?) {
        viewStyler.cancelAnimation(view)
    }

    /**
     * Muestra el teclado cuando se completa el layout de la vista
     */
    open fun openKeyboard(view: View) {
        val showKeyboard = ShowKeyboardCallback(view, 19)
        view.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(view, showKeyboard))
    }

    final override fun onUserInteraction() {
        super.onUserInteraction()
        PagoBufferManager.notifyUserPerformedUIAction()
    }

    /**
     * Final, so subclasses cannot bypass the dialog handling.
     */
    final override fun onBackPressed() {
        // No cerramos la Activity si hay un Dialog abierto
        val dialogState = viewModel.dialogState.value
        // While a dialog is shown, back closes it instead of the activity.
        if (dialogState != null) {
            val dialogModel = viewModel.dialogHolder.value
            // The dialog's result is passed along. It is null when dialogHolder holds no model.
            viewModel.dismissDialog(dialogModel?.result())
            return
        }
        super.onBackPressed()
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
