package viewext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.util6.ViewExtensions

/* The location screens' view helpers: app.util6.ViewExtensions' under the names they call. */

/** Loads a bills theme image ("bills/ic_top_bar_settings") or a full address; [callback] gets the drawable. */
fun ImageView.loadIcon(path: String?, callback: ((Drawable) -> Unit)?) = ViewExtensions.loadIcon(this, path, callback)
