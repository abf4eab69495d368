/*
 * Navigation action toward the signing screen. Its Bundle carries pagoIban and accountHolderName
 * as strings under keys named like the fields, and actionId is the actionToSigningFragment id.
 */
package bankaccounts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.upromania.galdenor.R.id as ViewIds

data class ActionToSigningFragment(
    val pagoIban: String,
    val accountHolderName: String,
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("pagoIban", this.pagoIban)
        result.putString("accountHolderName", this.accountHolderName)
        return result
    }
    override val actionId: Int get() = ViewIds.actionToSigningFragment
}
