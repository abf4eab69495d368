package utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Width in pixels of [context]'s current window (as app.util5's Context.getScreenWidth, whose file
 * also needs the Room observables): R and later read the WindowMetrics bounds, older versions the
 * default display's metrics.
 */
fun getScreenWidth(context: Context): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
