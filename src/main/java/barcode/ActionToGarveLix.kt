/*
 * Navigation directions for the actionToGarveLix action that put the single providerIcon string
 * into a new Bundle under "providerIcon".
 */
package barcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.upromania.galdenor.R

internal data class ActionToGarveLix(
    private val providerIcon: String
) : NavDirections {
    override val actionId: Int get() = R.id.actionToGarveLix

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("providerIcon", this@ActionToGarveLix.providerIcon)
        }
}
