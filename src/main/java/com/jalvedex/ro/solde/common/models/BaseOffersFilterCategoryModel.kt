/*
 * Base for offer filter categories in a RecyclerView list: subclasses give code, name and a deep
 * copy, and DiffUtil treats rows with the same code as one item and redraws when equals differs.
 */
package com.jalvedex.ro.solde.common.models

import androidx.recyclerview.widget.DiffUtil.ItemCallback

abstract class BaseOffersFilterCategoryModel{
    abstract val code: String
    abstract val name: String
    abstract fun deepCopyModel(): BaseOffersFilterCategoryModel
    companion object {
        val DIFF_CALLBACK = object : ItemCallback<BaseOffersFilterCategoryModel>() {
            override fun areItemsTheSame(oldItem: BaseOffersFilterCategoryModel, newItem: BaseOffersFilterCategoryModel): Boolean = (oldItem.code == newItem.code)
            override fun areContentsTheSame(oldItem: BaseOffersFilterCategoryModel, newItem: BaseOffersFilterCategoryModel): Boolean = (oldItem == newItem)
        }
    }
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BaseOffersFilterCategoryModel
        if (code != other.code) return false
        if (name != other.name) return false
        return true
    }
     override fun hashCode(): Int {
        // For code "a" and name "b" the hash is 31 * 97 + 98 = 3105, built from the same pair of
        // fields that equals checks.
        var result = code.hashCode()
        result = (31 * result) + name.hashCode()
        return result
    }
}
