package app.pago.bills.ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapters.BindingAdapters
import app.pago.bills.domain.models.history.list.HistoryBaseItem
import app.pago.bills.domain.models.history.list.HistoryBillItem
import app.pago.bills.domain.models.history.list.HistoryFreemiumItem
import app.pago.bills.domain.models.history.list.HistoryHeaderItem
import app.ui.bindings.PaymentItemBillBinding
import app.ui.bindings2.PairTextBinding
import inflaters.PagoListItemHeaderBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The bill history list: a month header ([HistoryHeaderItem]) followed by that month's payments,
 * bills and subscription payments alike, each with its logo, name, day, status and amount.
 */
class HistoryListAdapter : RecyclerView.Adapter<HistoryListAdapter.Holder>() {

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is HistoryHeaderItem) TYPE_HEADER else TYPE_PAYMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            Holder(PagoListItemHeaderBinding(inflater, parent, false))
        } else {
            Holder(PaymentItemBillBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        when (val binding = holder.binding) {
            is PairTextBinding -> binding.titleText.text = (item as HistoryHeaderItem).date
            is PaymentItemBillBinding -> bindPayment(binding, item as HistoryBaseItem)
        }
    }

    private fun bindPayment(binding: PaymentItemBillBinding, item: HistoryBaseItem) {
        val context = binding.root.context
        val day = SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(item.timestamp))
        binding.subtitleText.text = day + " · " + context.getString(item.statusTextRes)
        binding.amount.text = String.format(Locale.getDefault(), "%.2f", item.amount)
        when (item) {
            is HistoryBillItem -> {
                binding.titleText.text = item.locationName
                BindingAdapters.loadImage(binding.providerLogo, item.logo)
                binding.typeIcon.visibility = if (item.isAutoPayment) View.VISIBLE else View.GONE
            }
            is HistoryFreemiumItem -> {
                binding.titleText.text = item.subscriptionName
                BindingAdapters.loadImage(binding.providerLogo, item.subscriptionLogo)
                binding.typeIcon.visibility = if (item.autoPayment) View.VISIBLE else View.GONE
            }
            else -> {
                binding.titleText.text = item.providerUri
                binding.typeIcon.visibility = View.GONE
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PAYMENT = 1
    }
}
