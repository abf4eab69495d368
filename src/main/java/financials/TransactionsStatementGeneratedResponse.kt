/*
 * Gson-mapped response for a generated statement: its content, id, start and end dates, type and a
 * file name read from the JSON key "name". Only content, file name and type are exposed through
 * getters, while equality and hashing use all six fields.
 */
package financials

import com.google.gson.annotations.SerializedName as b

class TransactionsStatementGeneratedResponse(
    @field:b("content")
    private var content: String? = null,
    @field:b("id")
    private var id: String? = null,
    @field:b("start_date")
    private var startDate: String? = null,
    @field:b("end_date")
    private var endDate: String? = null,
    @field:b("type")
    private var type: String? = null,
    @field:b("name")
    private var fileName: String? = null
) {
    fun getContent(): String? = content

    fun getFileName(): String? = fileName

    fun getType(): String? = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionsStatementGeneratedResponse) return false
        // Fields compare in declaration order and the first mismatch returns false; two nulls
        // count as equal.
        if (content != other.content) return false
        if (id != other.id) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (type != other.type) return false
        if (fileName != other.fileName) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, a null adding 0, so an instance with every
        // field null hashes to 0.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorFinancialsTransactionsStatementGeneratedResponse(content=$content, id=$id, startDate=$startDate, endDate=$endDate, type=$type, fileName=$fileName)"
    }
}
