package app.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Shorthands for BindingAdapters' image loading, for callers that import them as functions.
 */
fun ImageView.loadImage(url: String?) = BindingAdapters.loadImage(this, url)

/** As loadImage; the callback gets the drawable once it is shown. */
fun ImageView.loadImage(url: String?, callback: ((Drawable) -> Unit)?) = BindingAdapters.loadImage(this, url, callback)

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?) = BindingAdapters.loadImage(view, url)

fun bindImage(view: ImageView, url: String?, placeHolder: Int) = BindingAdapters.loadImage(view, url, placeHolder)
