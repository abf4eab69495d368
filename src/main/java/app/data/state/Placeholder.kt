/*
 * An image state with an optional drawable for any status except SUCCESS; constructing one with
 * SUCCESS makes require throw IllegalArgumentException.
 */
package app.data.state

import android.graphics.drawable.Drawable

data class Placeholder(
    val status: ImageStatus,
    val placeholder: Drawable?
) : ImageState() {

    init {
        require(
            when (status) {
                ImageStatus.EMPTY -> true
                ImageStatus.LOADING -> true
                ImageStatus.SUCCESS -> false
                ImageStatus.FAILURE -> true
            }
        )
    }
}
