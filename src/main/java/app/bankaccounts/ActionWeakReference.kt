package app.bankaccounts

import app.coroutines.DispatchingAction
import java.lang.ref.WeakReference

/**
 * The card delete confirmation's answer: the wallet cards screen (held weakly, the sheet may
 * outlive it) deletes its shown card (DispatchingAction kind 15) and reloads its cards.
 */
class ActionWeakReference(fragment: WalletCardsFragment) : () -> Unit {

    private val fragment = WeakReference(fragment)

    override fun invoke() {
        fragment.get()?.let { DispatchingAction(it, 15).invoke() }
    }
}
