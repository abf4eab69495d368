package common

import androidx.fragment.app.Fragment
import app.pagination.FinancialsTransactionsItem
import app.util5.StateUtils
import app.util5.TransactionStatusText
import app.util5.setTransactionAmountText
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import kotlin.properties.ReadWriteProperty

/** A value that lives as long as [fragment]'s view, such as its binding. */
fun <T : Any> autoCleared(fragment: Fragment): ReadWriteProperty<Fragment, T> =
    StateUtils.createFragmentDelegate(fragment)

/** A value computed once, on first read, by [initializer]. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

/** The transaction's signed amount in [view] (as the transactions list shows it). */
fun bindAmount(item: FinancialsTransactionsItem?, view: KeysTextView) {
    item.setTransactionAmountText(view)
}

/** The status label's look for the transaction's status (as the transactions list shows it). */
fun bindStatus(item: FinancialsTransactionsItem?, view: KeysTextView) {
    TransactionStatusText.bindStatus(item, view)
}
