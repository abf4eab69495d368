/*
 * Loads drawables through a theme-aware path with a fallback to plain resources, and tints a
 * toolbar's navigation icon black or white from a drawable's colours. loadDrawable tries
 * loadThemedDrawable while the shared volatile flag vectorDrawablesEnabled is set. It clears that
 * flag for all later calls on NoClassDefFoundError and otherwise falls back to
 * Resources.getDrawable. tintNavigationIcon renders the drawable to a bitmap, samples its top-left
 * region with Palette and picks the tint by weighted brightness.
 */
package app.util5

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette

object ToolbarIconTinter {
    @JvmStatic
    fun loadDrawable(
        applicationContext: Context,
        componentContext: Context,
        componentId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        try {
            if (vectorDrawablesEnabled) {
                return loadThemedDrawable(componentContext, componentId, theme)
            }
        } catch (e: NoClassDefFoundError) {
            // After this, every call skips the themed path and uses the resources lookup at the
            // end.
            vectorDrawablesEnabled = false
        } catch (e: IllegalStateException) {
            // Only resources of another package get a second attempt
            if (applicationContext.packageName == componentContext.packageName) {
                throw e
            }
            return componentContext.getDrawable(componentId)
        } catch (e: Resources.NotFoundException) {
            // Fall through to the plain resources lookup below
        }
        // Uses the component's own theme when none is passed.
        val theme0 = theme ?: componentContext.theme
        return componentContext.resources.getDrawable(componentId, theme0)
    }

    @Volatile
    @JvmField
    var vectorDrawablesEnabled = true

    @JvmStatic
    fun loadThemedDrawable(
        ctx: Context,
        drawableId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        var ctx = ctx
        // Resolve the drawable against the given theme and its configuration
        if (theme != null) {
            ctx = ContextThemeWrapper(ctx, theme)
            // Applies the theme's resource configuration, such as density and locale, to the
            // wrapper.
            ctx.applyOverrideConfiguration(theme.resources.configuration)
        }
        return DrawableLoader.loadDrawable(ctx, drawableId)
    }

    @JvmStatic
    fun tintNavigationIcon(drawable: Drawable?, toolbar: Toolbar) {
        drawable?.let { toolbarDrawable ->
            val height = toolbarDrawable.intrinsicHeight
            val width = toolbarDrawable.intrinsicWidth
            // A BitmapDrawable with no bitmap gives no bitmap, so nothing is tinted.
            val bitmap = if (toolbarDrawable is BitmapDrawable && toolbarDrawable.bitmap == null) {
                null
            } else {
                toolbarDrawable.toBitmap(width, height)
            }
            bitmap?.let {
                // The dominant colour of the top-left region decides between a dark and a light tint
                val palette = Palette.from(it)
                    .setRegion(0, 0, it.width / 6, it.height / 4)
                    .clearFilters()
                    .generate()
                // Red is returned only when Palette finds no dominant swatch.
                val dominantColor = palette.getDominantColor(Color.RED)
                val parsedColor = Color.parseColor("#" + dominantColor.toUInt().toString(16))
                // Weights 0.299, 0.587 and 0.114 give perceived brightness. White (255,255,255)
                // scores 255, above 186, so the icon turns black; grey (128,128,128) scores 128,
                // so it turns white.
                val textColor = if (Color.blue(parsedColor) * 0.114 +
                    (Color.green(parsedColor) * 0.587 + Color.red(parsedColor) * 0.299) > 186.0
                ) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
                // Tints the toolbar's current navigation icon, not the drawable passed in, and
                // mutate() keeps that tint from spreading to drawables that share its state.
                toolbar.navigationIcon?.mutate()?.setTint(textColor)
            }
        }
    }
}
