/*
 * Holds the sub items grid settings, a column count and an item list, read by Gson. It is also
 * marked Serializable so it can go through Java serialization. equals and hashCode cover just
 * these two properties.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeSubItemsWidgetContent : CardContent(),Serializable {

    /**
     * Nullable column count. No range is enforced here, so zero or negative values pass through as
     * read.
     */
    @SerializedName("number_of_columns")
    var numberOfColumns: Int? = null

    @SerializedName("items")
    var items: List<HomeSubItemsWidgetItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSubItemsWidgetContent) return false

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
        return "HomeSubItemsWidgetContent(" +
                "demoTitle=null, " +
                "numberOfColumns=$numberOfColumns, " +
                "itemsList=$items)"
    }
}
