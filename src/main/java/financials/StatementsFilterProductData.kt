/*
 * Gson-mapped product filter entry: id and label come from the JSON keys of the same names, and
 * equality and hashing use both, with nulls comparing equal.
 */
package financials

import com.google.gson.annotations.SerializedName as b

class StatementsFilterProductData(
    @field:b("id")
    private var id: String? = null,
    @field:b("label")
    private var label: String? = null
) {
    fun getId(): String? = id

    fun getLabel(): String? = label

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementsFilterProductData) return false
        if (id != other.id) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so the hash is defined when either value is missing.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorFinancialsTransactionsStatementsFilterProductDataResponse(id=$id, label=$label)"
    }
}
