/*
 * Navigation directions for the location type screen. It pairs the action id with a Bundle that
 * holds the initial AlvoLor value, the optional provider image and the back-button flag. The
 * Bundle is built again each time arguments is read.
 */
package app.location2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pago.buffer.models.address.AlvoLor
import com.upromania.galdenor.R
import java.io.Serializable

data class ActionToLocationType(
    val initialValue: AlvoLor,
    val providerImage: String?,
    val isBackBtnTopBar: Boolean = false
) : NavDirections {

    override val actionId: Int get() = R.id.actionToLocationType

    override val arguments: Bundle get() {
        val result = Bundle()
        // AlvoLor is stored as Parcelable when it implements that interface and as Serializable
        // otherwise; a type that is neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(AlvoLor::class.java)) {
            result.putParcelable("initialValue", this.initialValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlvoLor::class.java)) {
            result.putSerializable("initialValue", this.initialValue as Serializable)
        } else {
          throw  UnsupportedOperationException(
            AlvoLor::class.java.name + " must implement Parcelable or Serializable or must be an" +
                " Enum."
                  )
        }

        result.putBoolean("isBackBtnTopBar", this.isBackBtnTopBar)
        result.putString("providerImage", this.providerImage)
        return result
    }
}
