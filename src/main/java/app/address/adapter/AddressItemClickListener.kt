package app.address.adapter

import android.view.View
import app.account.adapter.AccountItemAdapter
import app.ui.binding.PririnoContactBindingBase

/**
 * A click on a billing address row of [AccountItemAdapter]: kind 0 is the row itself and goes to
 * the primary listener, kind 1 is its edit button and goes to the secondary listener. The
 * listener gets the address the row was last bound with.
 */
class AddressItemClickListener(
    private val binding: PririnoContactBindingBase,
    private val adapter: AccountItemAdapter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = if (kind == 0) adapter.primaryListener else adapter.secondaryListener
        listener?.invoke(binding.viewModel)
    }
}
