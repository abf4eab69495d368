/*
 * Navigation directions that send a BarcodeInfo to the global barcode-info destination; each read
 * of arguments builds a new Bundle with the value under the key "barcodeInfo".
 */
package app.pago.bills

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import com.upromania.galdenor.R
import java.io.Serializable

data class ActionGlobalToBarcodeInfo(
  val barcodeInfo: BarcodeInfo
) : NavDirections {
  override val actionId: Int get() = R.id.action_global_toBarcodeInfo

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    // The check runs on the declared class, not on the value: Parcelable is tried first, then
    // Serializable, and a type with neither throws UnsupportedOperationException whenever
    // arguments is read.
    if (Parcelable::class.java.isAssignableFrom(BarcodeInfo::class.java)) {
      result.putParcelable("barcodeInfo", this.barcodeInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BarcodeInfo::class.java)) {
      result.putSerializable("barcodeInfo", this.barcodeInfo as Serializable)
    } else {
      throw UnsupportedOperationException(BarcodeInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
