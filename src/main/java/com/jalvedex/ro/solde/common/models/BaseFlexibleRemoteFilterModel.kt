/*
 * Base for checkable remote filter entries keyed by an Int code; subclasses supply values and a
 * deep copy, and DiffUtil matches rows by code before comparing them with equals.
 */
package com.jalvedex.ro.solde.common.models

import androidx.recyclerview.widget.DiffUtil.ItemCallback

abstract class BaseFlexibleRemoteFilterModel{
    abstract val categoryCode: String
    abstract val code: Int
    abstract val name: String
    abstract var isChecked: Boolean
    abstract fun deepCopyModel(): BaseFlexibleRemoteFilterModel
    companion object {
        val DIFF_CALLBACK = object : ItemCallback<BaseFlexibleRemoteFilterModel>() {
            override fun areItemsTheSame(oldItem: BaseFlexibleRemoteFilterModel, newItem: BaseFlexibleRemoteFilterModel): Boolean = (oldItem.code == newItem.code)
            override fun areContentsTheSame(oldItem: BaseFlexibleRemoteFilterModel, newItem: BaseFlexibleRemoteFilterModel): Boolean = (oldItem == newItem)
        }
    }
     /**
      * Same concrete class, code and name are required; flipping isChecked alone leaves DiffUtil
      * seeing unchanged contents.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BaseFlexibleRemoteFilterModel
        if (code != other.code) return false
        if (name != other.name) return false
        return true
    }
     override fun hashCode(): Int {
        // An Int hashes to itself, so code 5 starts the result at 5 before it is multiplied by 31
        // and name is mixed in.
        var result = code.hashCode()
        result = (31 * result) + name.hashCode()
        return result
    }
}
