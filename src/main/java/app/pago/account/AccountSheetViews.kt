package app.pago.account

import androidx.recyclerview.widget.RecyclerView
import app.auth.flow.AccountRepository
import app.binding.WebViewBinding

/*
 * The names the account sheet's content collector (SheetContentCollector) reads: the sheet's list
 * and the account's removal.
 */

/** The sheet's list (the core sheet binding's content slot holds a RecyclerView). */
internal val WebViewBinding.recyclerView: RecyclerView get() = webView as RecyclerView

/** Removes the account and what is stored for it. */
internal suspend fun AccountRepository.deleteAccount(accountId: Long) = removeAccount(accountId)
