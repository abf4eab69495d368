/*
 * Base class for dialogs that cover the screen. onCreate fixes the dialog style, and onStart sets
 * the slide animation and the window layout. Control then passes to subclasses through
 * onViewReady, createView, closeFragment and clearWebData. When fullScreen is true, the window
 * fills the display and hides the system bars in sticky immersive mode. Otherwise the content is
 * padded by the system bar insets, and in dark mode the bar icons switch to their light look. The
 * lifecycle overrides are final, so subclasses hook in only through the open and abstract methods.
 */
package app.ui.intro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import app.pago.theme.ThemeProvider
import com.upromania.galdenor.R

abstract class FullScreenDialogFragment(
    val fullScreen: Boolean = true
) : DialogFragment() {
    
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.pago_ui_dialog_full_screen)
    }
    
    final override fun onStart() {
        // This is set before super.onStart, which shows the dialog, so the enter animation already
        // uses this style.
        dialog?.window?.attributes?.windowAnimations =
            R.style.pago_ui_dialog_full_screen_slide_tp
        super.onStart()
        
        if (fullScreen) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            
            @Suppress("DEPRECATION")
            dialog?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            
        } else {
            dialog?.window?.let { window ->
                val view = window.decorView
                // Padding the decor view by the bar insets keeps content out from under the status
                // and navigation bars. Returning the insets unconsumed lets child views still see
                // them.
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                    insets
                }
                
                if (ThemeProvider.theme.isDarkMode) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // A zero value under this mask clears both light-bar flags, so the bar
                        // icons turn light on the dark theme.
                        window.insetsController?.setSystemBarsAppearance(
                            0,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                        )
                    } else {
                        // On older versions, clearing every flag also removes the light status bar
                        // flag.
                        @Suppress("DEPRECATION")
                        view.systemUiVisibility = 0
                    }
                }
            }
        }
    }
    
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewReady()
    }
    
    abstract fun onViewReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    /** Builds the dialog's content view; subclasses that inflate their own layout override it. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    /** Closes the dialog; subclasses run their own close work first. */
    open fun closeFragment() {
        dismiss()
    }

    /** Runs while the content view still exists, before it is destroyed; subclasses that show web pages clear what the pages stored. */
    open fun clearWebData() {
    }

    override fun onDestroyView() {
        clearWebData()
        super.onDestroyView()
    }
}
