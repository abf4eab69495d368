package com.jalvedex.ro.solde.common.models

import androidx.databinding.ObservableBoolean

import androidx.recyclerview.widget.DiffUtil.ItemCallback

class SelectableAccounts(val accounts: Accounts, var isSelected: ObservableBoolean) {
    /**
     * Each wrapper gets its own new ObservableBoolean, never one shared with another wrapper.
     */
    constructor(accounts: Accounts) : this(accounts, ObservableBoolean())
    companion object {
        val DIFF_CALLBACK: ItemCallback<SelectableAccounts> =
            object : ItemCallback<SelectableAccounts>() {
                override fun areItemsTheSame(
                    oldItem: SelectableAccounts,
                    newItem: SelectableAccounts
                ): Boolean {
                    // Not a data class, so compare the wrapped accounts' ids: a rebuilt wrapper for
                    // the same account counts as the same item.
                    return oldItem.accounts.id == newItem.accounts.id
                }

                override fun areContentsTheSame(
                    oldItem: SelectableAccounts,
                    newItem: SelectableAccounts
                ): Boolean {
                    return oldItem.accounts == newItem.accounts && oldItem.isSelected.get() == newItem.isSelected.get()
                }
            }
    }
}
