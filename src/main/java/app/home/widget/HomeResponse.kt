/*
 * Top-level home payload whose widgets key Gson fills with HomeListItem entries. Equality, hashing
 * and toString all go through that list.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeResponse {
    @SerializedName("widgets")
    lateinit var widgets: List<HomeListItem>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeResponse) return false

        return widgets == other.widgets
    }

    override fun hashCode(): Int {
        // widgets is lateinit, so reading it before it is assigned throws
        // UninitializedPropertyAccessException, here and in equals and toString.
        return widgets.hashCode()
    }

    override fun toString(): String {
        return "HomeResponse(widgets=$widgets)"
    }
}
