/*
 * Binds UpPlayExpiringBudget items into a two-text row for a list adapter built on the given
 * DiffUtil callback. Every view type uses the same item layout. The row is filled in onBeforeBind:
 * the first text gets the amount's value and the second gets the date converted by
 * AppUtils.convertDateTimeZone.
 */
package app.payments.ui

import androidx.databinding.ViewDataBinding
import app.adapters.BindingListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.TwoTextBinding
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayExpiringBudget
import com.upromania.galdenor.R

class ExpiringBudgetBinder(source: DiffUtil.ItemCallback<*>)
    : BindingListAdapter(source) {

    @Override
    override fun getLayoutId(viewType: Int): Int {

        return R.layout.galdenor_item_financials_payment_play_expiring_budget
    }

    @Override
    override fun bindItem(binding: ViewDataBinding, position: Int) {

    }

    @Override
    override fun onBeforeBind(binding: ViewDataBinding, item: Any?) {

        // Both casts throw ClassCastException if the adapter is given another binding class or
        // item type.
        val itemBinding = binding as TwoTextBinding
        val budget = item as UpPlayExpiringBudget
        itemBinding.tvFirst.text = budget.amount?.value
        // When date is null, the second text is not set at all.
        budget.date?.also {
            val date = AppUtils.convertDateTimeZone(
                it,
                "dd/MM/yy",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            itemBinding.tvSecond.text = date
        }

    }

}
