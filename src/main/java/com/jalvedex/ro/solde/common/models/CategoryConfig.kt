/*
 * Describes one node of a category tree: an id, a name, an image address and an optional list of
 * child configs of the same type, all read by Gson. Equality and hashing cover every field, so two
 * trees match only when their child lists match element by element, and that comparison recurses
 * through this same equals.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryConfig(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("image")
    var imageUrl: String,
    @SerializedName("categories")
    var categoriesList: MutableList<CategoryConfig>?,

):Serializable{
    /**
     * Copies the node into a new child list, but the child objects are shared with the source, so
     * editing a child through the copy also changes the original.
     */
    constructor(categoryConfig: CategoryConfig):this(
        categoryConfig.id,
        categoryConfig.name,
        categoryConfig.imageUrl,
        categoryConfig.categoriesList?.toMutableList()
    )
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryConfig

        if (id != other.id) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (categoriesList != other.categoriesList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (categoriesList?.hashCode() ?: 0)
        return result
    }
}
