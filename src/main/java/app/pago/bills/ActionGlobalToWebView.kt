/*
 * Navigation directions to the global web-view destination; each read of arguments packs the
 * optional WebViewOptions into a new Bundle under the key "options".
 */
package app.pago.bills

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pago.ui.model.WebViewOptions
import com.upromania.galdenor.R
import java.io.Serializable

data class ActionGlobalToWebView(
  val options: WebViewOptions?
) : NavDirections {
  override val actionId: Int get() = R.id.action_global_toWebView

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(WebViewOptions::class.java)) {
      // The nullable cast means a null options is stored as a null entry under the key rather than
      // failing.
      result.putParcelable("options", this.options as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WebViewOptions::class.java)) {
      result.putSerializable("options", this.options as Serializable?)
    } else {
      throw UnsupportedOperationException(WebViewOptions::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
