package app.bankaccounts

import java.lang.ref.WeakReference

/**
 * The card delete confirmation's answer: the wallet cards screen (held weakly, the sheet may
 * outlive it) is told the delete was confirmed.
 */
class ActionWeakReference(fragment: WalletCardsFragment) : () -> Unit {

    private val fragment = WeakReference(fragment)

    override fun invoke() {
        fragment.get()?.onDeleteRequested()
    }
}
