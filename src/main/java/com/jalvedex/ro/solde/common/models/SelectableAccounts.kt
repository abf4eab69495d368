package com.jalvedex.ro.solde.common.models

import androidx.databinding.ObservableBoolean as g_2

import androidx.recyclerview.widget.DiffUtil.ItemCallback as n_2

class SelectableAccounts(val accounts: Accounts, var isSelected: g_2) {
    /**
     * Each wrapper gets its own new g_2, never one shared with another wrapper.
     */
    constructor(accounts: Accounts) : this(accounts, g_2())
    companion object {
        val DIFF_CALLBACK: n_2<SelectableAccounts> =
            object : n_2<SelectableAccounts>() {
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
