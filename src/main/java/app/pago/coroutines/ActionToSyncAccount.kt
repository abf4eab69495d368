/*
 * Describes navigation to the account-sync destination by pairing that action's id with a Bundle
 * that holds the prefill strategy and provider id.
 */
package app.pago.coroutines

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy
import com.upromania.galdenor.R
import java.io.Serializable

data class ActionToSyncAccount(val accountPrefillStrategy: ParcelableAccountPrefillStrategy, val providerId: Long) : NavDirections {
    override val actionId: Int
        @IdRes
        get() = R.id.actionToSyncAccount

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // The type test runs on the declared class, not the runtime value, so every instance
            // takes the same branch; if the type were neither Parcelable nor Serializable, reading
            // the arguments would throw.
            if (Parcelable::class.java.isAssignableFrom(ParcelableAccountPrefillStrategy::class.java)) {
                result.putParcelable("accountPrefillStrategy", accountPrefillStrategy as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(
                    ParcelableAccountPrefillStrategy::class.java)) {
                result.putSerializable("accountPrefillStrategy", accountPrefillStrategy as Serializable)
            } else {
                throw UnsupportedOperationException(ParcelableAccountPrefillStrategy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putLong("providerId", providerId)
            return result
        }
}
