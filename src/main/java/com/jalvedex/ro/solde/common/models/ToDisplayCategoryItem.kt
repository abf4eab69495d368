/*
 * Holds up to four category kinds in nullable vars, so one list can show different category rows,
 * and compares items by all four slots. DIFF_CALLBACK lets a DiffUtil pass compare old and new
 * lists. It treats items as unchanged when equals holds.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class ToDisplayCategoryItem(
    var mainCountryCategoryItem: MainCountryCategoryItem? = null,
    var countryCategoryItem: CountryCategoryItem? = null,
    var brandCategoryItem: BrandCategoryItem? = null,
    var categoryItem: CategoryItem? = null
) : Parcelable, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class check, so an instance of a subclass never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as ToDisplayCategoryItem

        if (mainCountryCategoryItem != other.mainCountryCategoryItem) return false
        if (countryCategoryItem != other.countryCategoryItem) return false
        if (brandCategoryItem != other.brandCategoryItem) return false
        return categoryItem == other.categoryItem
    }

    /**
     * Because all four fields are var, changing one after the item is in a hashed set or map
     * changes its hash, and the item can then no longer be found there.
     */
    override fun hashCode(): Int {
        // Builds the hash as result = 31 * result + slot hash, using 0 for a null slot. For
        // example, all null gives 0, and only categoryItem set with hash 5 gives 5.
        var result = mainCountryCategoryItem?.hashCode() ?: 0
        result = 31 * result + (countryCategoryItem?.hashCode() ?: 0)
        result = 31 * result + (brandCategoryItem?.hashCode() ?: 0)
        result = 31 * result + (categoryItem?.hashCode() ?: 0)
        return result
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ToDisplayCategoryItem> =
            object : DiffUtil.ItemCallback<ToDisplayCategoryItem>() {
                // Items are treated as the same entry when their hash codes match.
                override fun areItemsTheSame(oldItem: ToDisplayCategoryItem, newItem: ToDisplayCategoryItem): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }

                override fun areContentsTheSame(oldItem: ToDisplayCategoryItem, newItem: ToDisplayCategoryItem): Boolean {
                    // Uses the overridden equals, so contents match only when all four slots are
                    // equal.
                    return oldItem == newItem
                }
            }
    }
}
