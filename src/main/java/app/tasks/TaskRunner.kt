package app.tasks

import app.financials.transactions.FinancialsTransactionsFragment
import app.ui.binding.SubmitFormBinding

/**
 * Work posted to the main thread for a screen; [kind] picks the step.
 * Kind 8: the transactions screen in landscape, once laid out: its header slides away while the
 * list scrolls (MultiScrollListener kind 0, ScrollTranslationListener) by its full height.
 * Kind 27: a biometric attempt on the PIN dialog did not match. The system prompt shows the
 * failed attempt itself and stays open, so the dialog keeps waiting and changes nothing.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val fragment = target as FinancialsTransactionsFragment
                fragment.maxTranslation = (fragment.binding as SubmitFormBinding).rootLayout?.height ?: 0
            }
        }
    }
}
