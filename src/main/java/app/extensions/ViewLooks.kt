package app.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.adapters.BindingAdapters
import app.util6.DimensionUtils

/** Applies the theme's text style named [styleName] (font, size, colour) to this text. */
fun TextView.applyTextStyle(styleName: String) = DimensionUtils.applyTextStyle(this, styleName)

/** This many density-independent pixels in pixels. */
fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

/** Loads the picture at [url] into this view, showing [placeholder] until it is there. */
fun ImageView.loadImage(url: String?, placeholder: Int) = BindingAdapters.loadImage(this, url, placeholder)

/** Loads the picture at [url] into this view; [callback] gets it once loaded. */
fun ImageView.loadImage(url: String?, callback: ((Drawable) -> Unit)?) = BindingAdapters.loadImage(this, url, callback)
