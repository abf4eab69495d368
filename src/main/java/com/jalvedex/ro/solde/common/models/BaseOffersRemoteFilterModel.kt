/*
 * Base for checkable remote offer filters keyed by a String code; subclasses supply values and a
 * deep copy, and DiffUtil matches rows by code and compares them with equals.
 */
package com.jalvedex.ro.solde.common.models

import androidx.recyclerview.widget.DiffUtil.ItemCallback

abstract class BaseOffersRemoteFilterModel{
    abstract val categoryCode: String
    abstract val code: String
    abstract val name: String
    abstract var isChecked: Boolean
    abstract fun deepCopyModel(): BaseOffersRemoteFilterModel
    companion object {
        val DIFF_CALLBACK = object : ItemCallback<BaseOffersRemoteFilterModel>() {
            override fun areItemsTheSame(oldItem: BaseOffersRemoteFilterModel, newItem: BaseOffersRemoteFilterModel): Boolean = (oldItem.code == newItem.code)
            override fun areContentsTheSame(oldItem: BaseOffersRemoteFilterModel, newItem: BaseOffersRemoteFilterModel): Boolean = (oldItem == newItem)
        }
    }
     /**
      * Requires the same concrete class with equal code and name; categoryCode and isChecked are
      * ignored, so two entries differing only in those are equal.
      */
     override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BaseOffersRemoteFilterModel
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
