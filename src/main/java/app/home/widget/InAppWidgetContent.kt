/*
 * Holds the in-app ad widget's items list as Gson reads it from items.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The content of the in-app ad widget: the ads it may show.
 */
class InAppWidgetContent : CardContent(), Serializable {

    @SerializedName("items")
    var items: List<InAppWidgetItem>? = null

    /**
     * Equality rests on items alone, compared element by element in order; CardContent's state is
     * not consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppWidgetContent) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InAppWidgetContent(items=$items)"
    }
}
