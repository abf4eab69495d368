/*
 * Maps a value to a result by an id chosen at construction, so one class serves as many small
 * function objects. Many ids ignore their argument and return Unit. Others cast the value and read
 * a single field, such as a provider name, a description, an id or a locality name. Id 13 formats
 * a pending consent item as its id, a colon, and its channel ids joined by commas, using a nested
 * id 14 mapper for each channel.
 */
package app.card

import app.address.GaldeNorAddressLocalityItem as AddressLocality
import app.listeners3.AccountClosureSubscription
import app.listeners3.GaldeNorUserPendingConsentChannel
import app.listeners3.GaldeNorUserPendingConsentItem
import app.pago.bills.sdkApi.models.PagoAuth0Account

// Shared callback implementations; id selects the behaviour.
class CardFlowMapper(private val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // Callbacks that ignore their argument.
            0, 1, 2, 3, 6, 7, 8, 9, 10, 16, 17, 18, 20, 21, 22, 23 -> Unit
            4, 5 -> {
                if (value == null) {
                    throw NullPointerException("null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode")
                }
                throw ClassCastException()
            }
            // Id 11 returns its argument unchanged.
            11 -> value
            12 -> (value as PagoAuth0Account).providerName
            13 -> {
                val item = value as GaldeNorUserPendingConsentItem
                // Example: an item with id 5 and channels 1 and 2 gives "5:1,2"; the same item
                // with no channels gives "5:".
                val channelMapper = CardFlowMapper(14)
                "${item.getId()}:${item.getChannels().joinToString(",") { channelMapper(it) as String }}"
            }
            14 -> (value as GaldeNorUserPendingConsentChannel).getId().toString()
            // A null description becomes an empty string.
            15 -> (value as AccountClosureSubscription).getDescription() ?: ""
            // Id 19 prints the throwable's stack trace when there is one, and always returns Unit.
            19 -> {
                (value as Throwable?)?.printStackTrace()
                Unit
            }
            else -> (value as AddressLocality).localityName
        }
    }
}
