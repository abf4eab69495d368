/*
 * Packs a navigation action to the sync-account destination and its two arguments, the prefill
 * strategy and the provider id, into a Bundle for the Navigation component.
 */
package app.gratuity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy
import com.upromania.galdenor.R
import java.io.Serializable

data class ActionToSyncAccount(
    val accountPrefillStrategy: ParcelableAccountPrefillStrategy,
    val providerId: Long,
) : NavDirections {
    override val actionId: Int get() = R.id.actionToSyncAccount

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not from the instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(ParcelableAccountPrefillStrategy::class.java)) {
            result.putParcelable("accountPrefillStrategy", this.accountPrefillStrategy as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableAccountPrefillStrategy::class.java)) {
            result.putSerializable("accountPrefillStrategy",
                    this.accountPrefillStrategy as Serializable)
        } else {
            // This throws when arguments is read, not when the object is constructed.
            throw UnsupportedOperationException(ParcelableAccountPrefillStrategy::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("providerId", this.providerId)
        return result
    }
}
