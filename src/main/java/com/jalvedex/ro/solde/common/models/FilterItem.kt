/*
 * Models a selectable filter entry that may hold a tree of sub-items, and supplies a DiffUtil
 * callback for list adapters. Selection lives in isSelected, while countSelectedSubItems is a
 * counter that callers adjust through changeSubItemSelectedState. updateSelectedList sets
 * isSelected across a whole subtree but leaves the counters untouched.
 */
package com.jalvedex.ro.solde.common.models

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import java.io.Serializable

class FilterItem(
    var id: String,
    var name: String
) : Serializable {

    companion object {
        /**
         * Items match by id alone, but their contents match only if equals finds every field
         * identical, including the nested subItems lists.
         */
        val DIFF_CALLBACK: ItemCallback<FilterItem> = object : ItemCallback<FilterItem>() {
            override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                return oldItem.equals(newItem)
            }
        }

        fun updateSelectedList(selected: Boolean, list: List<FilterItem>?) {
            list?.forEach {
                it.isSelected = selected
                updateSelectedList(selected, it.subItems)
            }
        }
    }

    var subItems: List<FilterItem>? = null
    var isSelected = false
    var countSelectedSubItems = 0

    fun hasSelectedSubItems(): Boolean {
        return countSelectedSubItems > 0
    }

    /**
     * Each call moves the counter by exactly one. hasSelectedSubItems stays accurate only if every
     * selection change of a child is reported once.
     */
    fun changeSubItemSelectedState(selected: Boolean) {
        countSelectedSubItems += if (selected) {
            1
        } else {
            -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (subItems != other.subItems) return false
        if (isSelected != other.isSelected) return false
        if (countSelectedSubItems != other.countSelectedSubItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (subItems?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + countSelectedSubItems
        return result
    }

    /**
     * Copies recursively, so the new tree shares no FilterItem with the source, and toggling the
     * copy leaves the original unchanged.
     */
    constructor(item: FilterItem) : this(item.id, item.name) {
        isSelected = item.isSelected
        countSelectedSubItems = item.countSelectedSubItems
        subItems = item.subItems?.map { FilterItem(it) }
    }
}
