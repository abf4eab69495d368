package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view. */
fun ImageView.loadUrl(url: String) {
    Glide.with(this).load(url).into(this)
}
