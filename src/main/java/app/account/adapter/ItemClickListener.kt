package app.account.adapter

import android.view.View
import app.ui.binding.ChipBinding2

/**
 * A click on a voucher row of [AccountItemAdapter]: kind 0 is the row's more-options icon and
 * goes to the secondary listener, kind 1 is the row itself and goes to the primary listener. The
 * listener gets the voucher the row was last bound with.
 */
class ItemClickListener(
    private val binding: ChipBinding2,
    private val adapter: AccountItemAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = if (kind == 0) adapter.secondaryListener else adapter.primaryListener
        listener?.invoke(binding.item)
    }
}
