/*
 * Draws a drawable resource into a bitmap at its intrinsic size and wraps it as a map
 * BitmapDescriptor. It also reports the current thread's id.
 */
package app.util5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object DrawableUtils {

@JvmStatic
fun drawableToImage(context: Context, @DrawableRes idRes: Int) = context.getDrawable(idRes)!!.let {
	// The bounds match the bitmap size, so draw fills the whole bitmap without scaling or
	// clipping.
	it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
	BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
		it.draw(Canvas(this))
	})
}

@JvmStatic
fun currentThreadId(): Long = Thread.currentThread().id
}
