/*
 * Carries the column count of a grid card and its cells, filled by Gson from number_of_columns and
 * items. Equality and hashing use only these two fields; nothing inherited from CardContent is
 * compared.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeGridWidgetContent: CardContent() {

    @SerializedName("number_of_columns")
    var numberOfColumns: Int? = null

    @SerializedName("items")
    var items: List<HomeGridWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGridWidgetContent) return false
        // A null column count matches only another null, so a missing key never equals an explicit
        // value.
        if (numberOfColumns != other.numberOfColumns) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = numberOfColumns?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeGridWidgetContent(demoTitle=null, numberOfColumns=$numberOfColumns, itemsList=$items)"
    }

}
