/*
 * Immutable holder of an offer name, registration number, amount and period, whose hashCode and
 * toString use their own field order while equals keeps the generated all-field comparison.
 */
package app.pago.success

data class PagoSuccessScreenState(
    val offerName: String,
    val registrationNumber: String,
    val amount: Double,
    val period: String,
) {

    // Hashing and printing follow the order offerName, amount, registrationNumber, period.
    override fun hashCode(): Int {
        // Folds the four hashes with multiplier 31, so equal states still hash equally because
        // every field compared by equals is included.
        var result = offerName.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + registrationNumber.hashCode()
        return result * 31 + period.hashCode()
    }

    override fun toString(): String =
        "PagoSuccessScreenState(offerName=$offerName, amount=$amount, registrationNumber=$registrationNumber, period=$period)"
}
