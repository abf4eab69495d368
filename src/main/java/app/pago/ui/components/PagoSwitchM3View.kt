/*
 * Wraps a description label and a Material 3 switch that can ask for confirmation in one layout.
 * It reads the label text and the initial checked state from XML attributes and colours the switch
 * from the theme's switchM3 config. The init block inflates the layout into this view, looks up
 * both children and builds a TabItemBinding whose tabLabel slot holds the switch. Every later
 * member casts tabLabel back to PagoSwitchM3WithConfirmView. Enabled, clickable and checked state,
 * and both listeners, go to that switch rather than staying on the container.
 */
package app.pago.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TabItemBinding
import com.google.android.material.materialswitch.MaterialSwitch
import com.upromania.galdenor.R
import extensions.applyTextStyle
import app.util6.obtainAttributes
import extensions.resolveColor
import app.pago.theme.ThemeProvider
import app.util5.ViewBindings.findChildViewById

@SuppressLint("Recycle")
class PagoSwitchM3View(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val binding: TabItemBinding
    /**
     * Captured once at construction and used by both init and setSwitchColors.
     */
    private val config = ThemeProvider.uiConfig.switchM3

    init {
        // attachToRoot is true, so the inflated children become children of this view and can be
        // found by id straight after.
        LayoutInflater.from(context)
            .inflate(R.layout.item_pago_switch_view_m3, this, true)

        // A missing child makes construction fail with the resource name in the message, instead
        // of failing later on a null access.
        val descriptionView = findChildViewById(R.id.switchDescriptionView, this) as PagoTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.switchDescriptionView)
            )
        val switchView = findChildViewById(R.id.switchView, this) as PagoSwitchM3WithConfirmView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.switchView)
            )
        binding = TabItemBinding(this, descriptionView, switchView)

        val attributes = context.obtainAttributes(attrs, R.styleable.PagoSwitchView)

        // index 0: description text, index 1: initial checked state
        val description = attributes.getString(0)
        // Falls back to defaultState (false), so the switch starts unchecked when the attribute is
        // absent.
        val isChecked = attributes.typedArray.getBoolean(
            1,
            defaultState
        )

        descriptionView.applyTextStyle(config.textLabelStyle)
        descriptionView.text = description
        switchView.setSwitchColors()
        switchView.setChecked(isChecked)

        // Recycled only after both values are read, since a TypedArray must not be read after
        // recycling.
        attributes.recycle()
    }

    /**
     * Each colour list has two entries with the unchecked state set first, so a checked switch
     * fails that entry and matches the second one.
     */
    private fun MaterialSwitch.setSwitchColors() {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        //track Color
        val trackColors = intArrayOf(
            config.trackUncheckedColor.resolveColor(),
            config.trackCheckedColor.resolveColor()
        )
        val trackStateList = ColorStateList(states, trackColors)
        this.setTrackTintList(trackStateList)

        // thumb Color
        val thumbColors = intArrayOf(
            config.thumbUncheckedColor.resolveColor(),
            config.thumbCheckedColor.resolveColor()
        )
        val thumbStateList = ColorStateList(states, thumbColors)
        this.setThumbTintList(thumbStateList)

        // track decoration: unchecked thumb color, checked track color
        val trackDecorationColors = intArrayOf(
            thumbColors[0],
            trackColors[1]
        )
        // When checked, the outline takes trackColors[1], the same colour as the track, so it
        // blends in; when unchecked, it takes the unchecked thumb colour.
        val trackDecorationStateList = ColorStateList(states, trackDecorationColors)
        this.setTrackDecorationTintList(trackDecorationStateList)
    }

    override fun setClickable(clickable: Boolean) {
        (binding.tabLabel as PagoSwitchM3WithConfirmView).isClickable = clickable
    }

    override fun isEnabled(): Boolean {
        return (binding.tabLabel as PagoSwitchM3WithConfirmView).isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        (binding.tabLabel as PagoSwitchM3WithConfirmView).isEnabled = enabled
    }

    override fun isClickable(): Boolean {
        return (binding.tabLabel as PagoSwitchM3WithConfirmView).isClickable
    }

    /**
     * The listener runs when the switch gets a touch-down while disabled, as handled in
     * PagoSwitchM3WithConfirmView.onTouchEvent.
     */
    fun setDisabledViewListener(listener: ClickAction) {
        (binding.tabLabel as PagoSwitchM3WithConfirmView).actionDownListener = listener
    }

    var switchChecked: Boolean
        get() = (this.binding.tabLabel as PagoSwitchM3WithConfirmView).isChecked
        set(value) {
            (this.binding.tabLabel as PagoSwitchM3WithConfirmView).isChecked = value
        }

    /**
     * The button argument is dropped. A null listener still replaces any earlier one, with a
     * callback that does nothing.
     */
    fun setOnSwitchCheckedChangeListener(listener: CheckedChangeAction?) {
        (binding.tabLabel as PagoSwitchM3WithConfirmView).setOnCheckedChangeListener { _, isChecked ->
            listener?.invoke(isChecked)
        }
    }

    companion object {
        private const val defaultState = false
    }
}
