/*
 * Base for filter type list entries: subclasses supply code, name, type and a deep copy, and the
 * shared DiffUtil callback matches rows by code and compares them with equals.
 */
package com.jalvedex.ro.solde.common.models

import androidx.recyclerview.widget.DiffUtil.ItemCallback

abstract class BaseFlexibleFilterTypeModel{
    abstract val code: String
    abstract val name: String
    abstract val type: FlexibleFilterType
    abstract fun deepCopyModel(): BaseFlexibleFilterTypeModel
    companion object {
        val DIFF_CALLBACK = object : ItemCallback<BaseFlexibleFilterTypeModel>() {
            override fun areItemsTheSame(oldItem: BaseFlexibleFilterTypeModel, newItem: BaseFlexibleFilterTypeModel): Boolean = (oldItem.code == newItem.code)
            override fun areContentsTheSame(oldItem: BaseFlexibleFilterTypeModel, newItem: BaseFlexibleFilterTypeModel): Boolean = (oldItem == newItem)
        }
    }
     /**
      * Equal only for the same concrete class with equal code and name; type is ignored, so
      * changing only it is not seen as a content change.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BaseFlexibleFilterTypeModel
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
