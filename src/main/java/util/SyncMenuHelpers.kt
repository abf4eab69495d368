package util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util6.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/*
 * The pago screens' menu and dialog helpers (the sync screen's info menu).
 */

/** [dp] in pixels. */
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)

/** The address of a bills theme image ("bills/ic_menu_info"). */
fun imageUrl(path: String): String = DimensionUtils.imageUrl(path)

/**
 * Loads the image at [url] at [sizeDp] and hands the drawable to [callback], as a menu provider
 * asks it while it builds the menu. An image that comes later, when that menu may have been built
 * again without its item, goes to no callback: the host's menu is built again, and its providers
 * ask the image again (from Glide's memory now).
 */
fun loadImage(context: Context, url: String, sizeDp: Int, callback: (Drawable) -> Unit) {
    val size = dpToPx(sizeDp)
    var building = true
    Glide.with(context).load(url).into(object : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
            if (building) callback(resource) else (context as Activity).invalidateOptionsMenu()
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
    building = false
}

/** Shows [dialog] in [fragmentManager]; without one (no activity) nothing is shown. */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager?) {
    if (fragmentManager != null) dialog.show(fragmentManager, dialog.javaClass.simpleName)
}
