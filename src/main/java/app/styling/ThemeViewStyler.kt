/*
 * Applies colours, backgrounds, tints, images and text styles from the global
 * ThemeProvider.uiConfig to views and windows. Each method reads the configuration when it is
 * called, and each method that takes a nullable view does nothing if that view is null. Bordered
 * or rounded backgrounds go through toPagoBackground and applyBorder, flat colours through
 * setBackgroundColor, and tints through DimensionUtils.applyBackgroundTint or imageTintList.
 * applyButtonDrawable suspends while Glide loads two images in parallel and then joins them into a
 * checked/unchecked state drawable.
 */
package app.styling

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoPosition
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.pago.theme.ThemeProvider
import utils.applyBorder
import app.util6.DialogShower
import app.util6.DimensionUtils

class ThemeViewStyler {
    fun applyBackground(view: View?, backgroundColor: PagoColor) {
        view?.let {
            // When toPagoBackground returns null, the view keeps its current background. The 0
            // here sits where the rounded variants pass the theme's generalViewCornerRadius.
            backgroundColor.toPagoBackground()?.let { background ->
                it.applyBorder(background, 0) }
        }
    }

    fun applyRoundedBackground(view: View?, backgroundColor: PagoColor) {
        view?.let {
            val cornerRadius = ThemeProvider.uiConfig.theme.generalViewCornerRadius
            backgroundColor.toPagoBackground()?.let { background ->
                it.applyBorder(background, cornerRadius) }
        }
    }

    fun applyPrimaryBackground(view: View?) {
        view?.let { it.setBackgroundColor(ThemeProvider.uiConfig.theme.primaryBackgroundColor.color) }
    }

    fun applyPrimaryGradient(view: View?) {
        view?.let {
            // Puts alpha 00 in front of the primary colour's hex digits to make a fully
            // transparent copy of it: primary "#1A2B3C" becomes "#001A2B3C".
            val colorTransparent = PagoColor("#00" + ThemeProvider.uiConfig.theme.primaryBackgroundColor.colorHex?.removePrefix("#"))
            // The gradient runs from transparent at the top to the opaque primary colour at the
            // bottom.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    colorTransparent.color,
                    ThemeProvider.uiConfig.theme.primaryBackgroundColor.color
                )
            )
            // 255 leaves the drawable's overall alpha fully opaque, so only the per-colour alpha
            // of the first stop makes the top transparent.
            gradientDrawable.alpha = 255

            it.background = gradientDrawable
        }
    }

    fun applySecondaryBackground(view: View?) {
        view?.let { it.setBackgroundColor(ThemeProvider.uiConfig.theme.secondaryBackgroundColor.color) }
    }

    fun applyListItemBackground(view: View?) {
        // A configured list-item colour map takes precedence. The secondary background is used
        // only when that map is null, because applyBackground always returns Unit, which is not
        // null.
        ThemeProvider.uiConfig.listItemBackgroundColorMap?.let {
            applyBackground(view, DialogShower.toPagoColor(it))
        } ?: applySecondaryBackground(view)
    }

    fun applyTertiaryBackground(view: View?) {
        view?.let { it.setBackgroundColor(ThemeProvider.uiConfig.theme.tertiaryBackgroundColor.color) }
    }

    fun applyQuaternaryBackground(view: View?) {
        view?.let { DimensionUtils.applyBackgroundTint(ThemeProvider.uiConfig.theme.quaternaryBackgroundColor.color, it) }
    }

    fun applyTertiaryRoundedBackground(view: View?) {
        view?.let {
            val backgroundColor = ThemeProvider.uiConfig.theme.tertiaryBackgroundColor
            val cornerRadius = ThemeProvider.uiConfig.theme.generalViewCornerRadius
            backgroundColor.toPagoBackground()?.let { background ->
                it.applyBorder(background, cornerRadius) }
        }
    }

    fun applySecondaryBackgroundTint(view: View?) {
        view?.let { DimensionUtils.applyBackgroundTint(ThemeProvider.uiConfig.theme.secondaryBackgroundColor.color, it) }
    }

    fun applyTertiaryTint(view: View?) {
        view?.let { DimensionUtils.applyBackgroundTint(ThemeProvider.uiConfig.theme.tertiaryBackgroundColor.color, it) }
    }

    fun applyButtonsBackground(view: View?) {
        view?.let { it.setBackgroundColor(ThemeProvider.uiConfig.buttonsBackground.backgroundColor.color) }
    }

    fun applyHighlightedOfferBackground(view: View?) {
        view?.let { it.setBackgroundColor(ThemeProvider.uiConfig.theme.highlightedOfferColor.color) }
    }

    fun applyWarningBackground(view: View?) {
        view?.let {
            val backgroundColor = ThemeProvider.uiConfig.theme.warningBackgroundColor
            val cornerRadius = ThemeProvider.uiConfig.theme.generalViewCornerRadius
            backgroundColor.toPagoBackground()?.let { background ->
                it.applyBorder(background, cornerRadius) }
        }
    }

    fun applyArrowTint(view: ImageView?) {
        view?.let {
            val arrowTintStateList = ColorStateList.valueOf(ThemeProvider.uiConfig.theme.generalArrowsColor.color)
            it.imageTintList = arrowTintStateList
        }
    }

    fun applyXButtonTint(view: ImageView?) {
        view?.let {
            val xButtonTintStateList = ColorStateList.valueOf(ThemeProvider.uiConfig.theme.xBtnColor.color)
            it.imageTintList = xButtonTintStateList
        }
    }

    fun applyDividerBackground(view: View?) {
        view?.let { it.setBackgroundColor(ThemeProvider.uiConfig.theme.generalDividerColor.color) }
    }

    /**
     * Glide's into and the view setters need the main thread, so call this from a coroutine on the
     * main dispatcher. altKey supplies the checked image and key the unchecked one.
     */
    suspend fun applyButtonDrawable(button: CompoundButton, altKey: String, key: String, placeholder: Int) =
        coroutineScope {
            // Both loads start before either one is awaited, so the two Glide requests run at the
            // same time, and coroutineScope returns only after both finish.
            val normalDrawable = async { awaitImage(key, placeholder, button.context) }
            val selectedDrawable = async { awaitImage(altKey, placeholder, button.context) }

            val drawable: StateListDrawable =
                StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_checked), selectedDrawable.await())
                    addState(intArrayOf(-android.R.attr.state_checked), normalDrawable.await())
                }

            // Clearing the tint lets the loaded images show their own colours, and clearing the
            // background leaves only the state drawable visible.
            button.buttonTintList = null
            button.background = null
            button.buttonDrawable = drawable
        }

    /**
     * Resumes with the loaded image on success. On failure it resumes with Glide's error drawable
     * or, if that is null, the placeholder resource. The isActive checks stop a resume after the
     * coroutine has been cancelled or already resumed.
     */
    private suspend fun awaitImage(imageKey: String, placeholderResId: Int, context: Context): Drawable =
        suspendCancellableCoroutine { cont ->
            Glide.with(context).load(imageKey).placeholder(placeholderResId).error(placeholderResId)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (cont.isActive) cont.resume(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (cont.isActive) cont.resume(errorDrawable ?: context.getDrawable(placeholderResId)!!)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

    /**
     * Walks the tree depth first. Nested ViewGroups are entered, and every TextView found,
     * including subclasses such as Button or EditText, gets the style. Other leaf views are
     * skipped.
     */
    fun applyTextStyleRecursive(viewGroup: ViewGroup, textStyleKey: String) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is ViewGroup) {
                applyTextStyleRecursive(child, textStyleKey)
            } else if (child is TextView) {
                DimensionUtils.applyTextStyle(child, textStyleKey)
            }
        }
    }

    fun applyStatusBarColor(window: Window, barColor: PagoColor?) {
        // A null barColor falls back to the theme's status bar colour. The same colour is applied
        // to the navigation bar below.
        val color = (barColor ?: ThemeProvider.uiConfig.theme.statusBarColor).color
        // Outside dark mode the status bar uses the light appearance, which draws dark icons.
        val isLight = !ThemeProvider.uiConfig.theme.isDarkMode

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                // The mask limits the change to the light-status-bar bit, so other appearance
                // flags stay as they are.
                val appearanceFlags = if (isLight) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
                it.setSystemBarsAppearance(appearanceFlags, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = if (isLight) {
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // In dark mode the whole value is set to 0, which clears every other flag on the
                // decor view along with the light-status-bar flag.
                0
            }
        }

        @Suppress("DEPRECATION")
        window.statusBarColor = color
        @Suppress("DEPRECATION")
        window.navigationBarColor = color
    }

    fun applyXButtonLayout(view: ImageView?) {
        // Only a RIGHT alignment changes anything: the view is pinned to the parent's end and its
        // start constraint is removed. Any other alignment keeps the layout's existing
        // constraints.
        if (ThemeProvider.uiConfig.theme.xBtnAlignment != PagoPosition.RIGHT) return
        view?.let { v ->
            (v.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                // Assigning layoutParams again requests a new layout, so the changed constraints
                // take effect.
                v.layoutParams = params
            }
        }
    }

    fun cancelAnimation(imageView: View?) {
        // Uses the view only to reach its window's insets controller and hides the on-screen
        // keyboard (IME). Nothing happens when the view is null or no controller is returned.
        imageView?.let { ViewCompat.getWindowInsetsController(it)?.hide(WindowInsetsCompat.Type.ime()) }
    }
}
