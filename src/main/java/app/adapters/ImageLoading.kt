package app.adapters

import android.widget.ImageView

/**
 * Shorthands for BindingAdapters' image loading, for callers that import them as functions.
 */
fun ImageView.loadImage(url: String?) = BindingAdapters.loadImage(this, url)

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: String?) = BindingAdapters.loadImage(view, url)

fun bindImage(view: ImageView, url: String?, placeHolder: Int) = BindingAdapters.loadImage(view, url, placeHolder)
