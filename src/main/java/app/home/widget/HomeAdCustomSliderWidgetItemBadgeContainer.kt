/*
 * Styles the badge group at one corner of a slide: shape, background colour string, spacing, outer
 * margins, inner paddings and the badge list. Margins and paddings share the
 * HomeAdCustomSliderWidgetItemBadgeMargins type but come from the separate margins and paddings
 * keys. Every field is nullable and stays null when its key is absent. equals, hashCode and
 * toString cover all seven fields.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeAdCustomSliderWidgetItemBadgeContainer {

    @SerializedName("corner_radius")
    var cornerRadius: Float? = null

    @SerializedName("use_d_shape")
    var useDShape: Boolean? = null

    /**
     * Kept as the raw string from the payload; nothing in this class parses or checks the colour.
     */
    @SerializedName("background_color")
    var backgroundColor: String? = null

    @SerializedName("spacing")
    var spacing: Int? = null

    @SerializedName("margins")
    var margins: HomeAdCustomSliderWidgetItemBadgeMargins? = null

    @SerializedName("paddings")
    var paddings: HomeAdCustomSliderWidgetItemBadgeMargins? = null

    @SerializedName("items")
    var items: List<HomeAdCustomSliderWidgetItemBadgeItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeAdCustomSliderWidgetItemBadgeContainer) return false
        // compared with equals(), not IEEE float equality
        if (cornerRadius as Any? != other.cornerRadius) return false
        if (useDShape != other.useDShape) return false
        if (backgroundColor != other.backgroundColor) return false
        if (spacing != other.spacing) return false
        if (margins != other.margins) return false
        if (paddings != other.paddings) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cornerRadius?.hashCode() ?: 0
        result = 31 * result + (useDShape?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (spacing?.hashCode() ?: 0)
        result = 31 * result + (margins?.hashCode() ?: 0)
        result = 31 * result + (paddings?.hashCode() ?: 0)
        // items uses List.hashCode, so a change in badge order changes the hash, just as it
        // changes equality.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeAdCustomSliderWidgetItemBadgeContainer(" +
                "cornerRadius=$cornerRadius, " +
                "useDShape=$useDShape, " +
                "backgroundColor=$backgroundColor, " +
                "spacing=$spacing, " +
                "margins=$margins, " +
                "padding=$paddings, " +
                "items=$items)"
    }

}
