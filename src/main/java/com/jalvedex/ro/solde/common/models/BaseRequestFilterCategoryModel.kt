/*
 * Base for request filter categories shown in lists; subclasses provide code, name and a deep
 * copy, while the shared DiffUtil callback and equals decide item identity and content changes.
 */
package com.jalvedex.ro.solde.common.models

import androidx.recyclerview.widget.DiffUtil.ItemCallback

abstract class BaseRequestFilterCategoryModel{
    abstract val code: String
    abstract val name: String
    abstract fun deepCopyModel(): BaseRequestFilterCategoryModel
    companion object {
        val DIFF_CALLBACK = object : ItemCallback<BaseRequestFilterCategoryModel>() {
            override fun areItemsTheSame(oldItem: BaseRequestFilterCategoryModel, newItem: BaseRequestFilterCategoryModel): Boolean = (oldItem.code == newItem.code)
            override fun areContentsTheSame(oldItem: BaseRequestFilterCategoryModel, newItem: BaseRequestFilterCategoryModel): Boolean = (oldItem == newItem)
        }
    }
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means two different subclasses with the
        // same code and name are never equal.
        if (javaClass != other?.javaClass) return false
        other as BaseRequestFilterCategoryModel
        if (code != other.code) return false
        if (name != other.name) return false
        return true
    }
     override fun hashCode(): Int {
        var result = code.hashCode()
        result = (31 * result) + name.hashCode()
        return result
    }
}
