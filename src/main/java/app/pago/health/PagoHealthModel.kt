/*
 * Holds two strings, set to constants when the object is built, that Gson serializes under the
 * keys keyEvent and valueString; equality, hashing and the text form use only those two fields.
 */
package app.pago.health

class PagoHealthModel {

    @com.google.gson.annotations.SerializedName("keyEvent")
    private val keyEvent: String = "entered_sdk"

    @com.google.gson.annotations.SerializedName("valueString")
    private val valueString: String = "bills_sdk"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagoHealthModel) return false
        if (keyEvent != other.keyEvent) return false
        if (valueString != other.valueString) return false
        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier: result = 31 * keyEvent.hashCode() +
     * valueString.hashCode().
     */
    override fun hashCode(): Int {
        var result = keyEvent.hashCode()
        result = 31 * result + valueString.hashCode()
        return result
    }

    override fun toString(): String {
        return "PagoHealthModel(keyEvent=$keyEvent, valueString=$valueString)"
    }
}
