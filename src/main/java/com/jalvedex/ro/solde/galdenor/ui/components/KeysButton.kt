/*
 * Builds a button whose text is a translation key and whose start and end icons come from styled
 * attributes or setStartIcon. updateDrawables gives a missing icon a transparent copy of the other
 * so both sides take equal space, sizes both icons and tints the real ones. The fill flags record
 * which side holds such a copy, so that side is rebuilt on the next pass rather than kept as a
 * real icon.
 */
package com.jalvedex.ro.solde.galdenor.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.upromania.galdenor.R
import app.localization.LocalizedStrings
import app.di.StyleAttributes
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.util5.DrawableLoader
import app.util5.KoinProvider

open class KeysButton(context: Context, attrs: AttributeSet?): AppCompatButton(context, attrs), KoinComponent {

    private var startIconDrawable: Drawable? = null
    private var endIconDrawable: Drawable? = null

    private var tintColor: Int? = null

    /**
     * Each flag is true while its side shows a transparent copy rather than a real icon.
     */
    private var startIsFill = false
    private var endIsFill = false

    init { setAttributes(attrs) }

    fun setTextKey(@StringRes textKey: Int) { setTextKey(context.getString(textKey)) }

    /**
     * A null key shows empty text, and any other key is passed through LocalizedStrings.translate.
     */
    fun setTextKey(key: String?) { setText(if (key == null) "" else LocalizedStrings.translate(key)) }

    private fun setAttributes(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleAttributes.resourceIdsB)
        val hint = styledAttributes.getString(2)
        if (!TextUtils.isEmpty(hint)) setTextKey(hint)

        val context = context
        // An icon given by resource id is loaded through DrawableLoader first. If that returns
        // null, the attribute's own drawable is used.
        startIconDrawable = if (styledAttributes.hasValue(1)) {
            val drawableId = styledAttributes.getResourceId(1, 0)
            if (drawableId != 0) {
                DrawableLoader.loadDrawable(context, drawableId) ?: styledAttributes.getDrawable(1)
            } else {
                styledAttributes.getDrawable(1)
            }
        } else {
            styledAttributes.getDrawable(1)
        }

        endIconDrawable = if (styledAttributes.hasValue(0)) {
            val drawableId = styledAttributes.getResourceId(0, 0)
            if (drawableId != 0) {
                DrawableLoader.loadDrawable(context, drawableId) ?: styledAttributes.getDrawable(0)
            } else {
                styledAttributes.getDrawable(0)
            }
        } else {
            styledAttributes.getDrawable(0)
        }

        tintColor = if (styledAttributes.hasValue(3)) {
            val colorId = styledAttributes.getResourceId(3, 0)
            // Only a color resource reference is used, since a literal color value yields id 0 and
            // so no tint.
            if (colorId != 0) context.getColor(colorId) else null
        } else {
            null
        }

        updateDrawables()
        // Recycling comes after every read because the TypedArray can't be read afterwards.
        styledAttributes.recycle()
    }

    fun setStartIcon(@DrawableRes drawable: Int) {
        startIconDrawable = context.getDrawable(drawable)
        startIsFill = false
        updateDrawables()
    }

    fun updateDrawables() {
        val transparentColor = context.getColor(R.color.transparent)
        // A side that only holds a fill copy counts as missing, so it is recopied from the current
        // other icon.
        val startDrawable = if (startIsFill) null else startIconDrawable
        val endDrawable = if (endIsFill) null else endIconDrawable
        // a missing icon is copied from the other one and later made transparent
        if (startDrawable == null) startIconDrawable = endDrawable?.constantState?.newDrawable()
        if (endDrawable == null) endIconDrawable =
            startIconDrawable?.constantState?.newDrawable()
        startIsFill = startDrawable == null
        endIsFill = endDrawable == null
        val currentStart = startIconDrawable
        if (currentStart != null) {
            // mutate gives the drawable its own state, so setTint and setBounds leave other
            // drawables from the same resource unchanged.
            startIconDrawable = currentStart.mutate()
            val startWidth = currentStart.intrinsicWidth
            val startHeight = currentStart.intrinsicHeight
            // setCompoundDrawablesRelative draws with the bounds as set, so they are given the
            // intrinsic size here.
            startIconDrawable?.setBounds(0, 0, startWidth, startHeight)
        }
        val currentEnd = endIconDrawable
        if (currentEnd != null) {
            endIconDrawable = currentEnd.mutate()
            val endWidth = currentEnd.intrinsicWidth
            val endHeight = currentEnd.intrinsicHeight
            endIconDrawable?.setBounds(0, 0, endWidth, endHeight)
        }
        if (tintColor != null) {
            if (startDrawable != null) startIconDrawable?.setTint(tintColor!!)
            if (endDrawable != null) endIconDrawable?.setTint(tintColor!!)
        }
        // Placeholders are tinted transparent after any real tint, so they take space but show
        // nothing.
        if (startDrawable == null) startIconDrawable?.setTint(transparentColor)
        if (endDrawable == null) endIconDrawable?.setTint(transparentColor)
        setCompoundDrawablesRelative(startIconDrawable, null, endIconDrawable, null)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.xSmall_medium_margin)
    }

    override fun getKoin(): Koin = KoinProvider.get()
}
