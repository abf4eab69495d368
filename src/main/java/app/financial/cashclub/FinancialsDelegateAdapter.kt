/*
 * Binds list rows for four kinds of financial items on top of BindingListAdapter, with kind fixed
 * at construction. getLayoutId picks the row layout from kind, and onBeforeBind casts the row
 * binding and the item to the matching types before filling the views. Kind 0 shows cash club
 * commissions with a status badge, kind 1 shows play missions with tags, kind 2 shows offer slider
 * entries, and any other value shows expiring funds. Passing items of another type than kind
 * expects fails with a ClassCastException at the cast.
 */
package app.financial.cashclub

import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapters.BindingListAdapter
import app.adapters.bindImage
import app.budget.CommissionItem
import app.finance.ExpiringFundItemResponse
import app.home.widget.HomeOffersSliderWidgetItem
import app.pagination.TransactionStatus
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.ui.binding.ImageFourTextBinding
import app.ui.binding.ItemSelectorBinding
import app.ui.binding.TwoLabelsBinding
import app.ui.binding.UpPlayMissionBinding
import app.util5.AppUtils.convertDateTimeZone
import app.util5.TextStyleUtils.htmlToSpannable
import com.bumptech.glide.Glide
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionTagItemData
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse
import com.upromania.galdenor.R

class FinancialsDelegateAdapter(callback: ItemCallback<Any>, private val kind: Int) : BindingListAdapter(callback) {
    override fun getLayoutId(viewType: Int): Int {
        // viewType is ignored, so every row in one adapter uses the same layout.
        return when (kind) {
            0 -> R.layout.galdenor_item_financials_cashclub_budget
            1 -> R.layout.galdenor_item_up_play_mission_slider_widget_list
            2 -> R.layout.galdenor_item_offer_slider_widget_list
            else -> R.layout.galdenor_item_financials_payment_account_expiring_fund
        }
    }

    override fun bindItem(binding: ViewDataBinding, viewType: Int) {
    }

    override fun onBeforeBind(binding: ViewDataBinding, item: Any?) {
        when (kind) {
            0 -> {
                binding as ImageFourTextBinding
                item as CommissionItem
                val label = binding.textFour
                val icon = binding.imageView
                val partner = item.partner
                // The partner image is loaded into the icon, with the cash club layer drawable
                // passed as the fallback.
                bindImage(icon, partner?.imageUrl, R.drawable.ic_financial_card_type_cashclub_layer)
                label.text = item.viewStatus
                // The raw status is a string; "2" becomes ACCEPTED, while a null status or text
                // such as " 1" with a space yields null from toIntOrNull.
                val status = item.status?.toIntOrNull()
                val transactionStatus: TransactionStatus? = when (status) {
                    0 -> TransactionStatus.PENDING
                    1 -> TransactionStatus.REJECTED
                    2 -> TransactionStatus.ACCEPTED
                    3 -> TransactionStatus.PAID
                    else -> null
                }
                // PENDING and ACCEPTED share the pending look, and REJECTED gets the rejected
                // look. PAID and any unmapped status get the completed look.
                when (transactionStatus) {
                    TransactionStatus.PENDING,
                    TransactionStatus.ACCEPTED -> {
                        label.setBackgroundResource(R.drawable.bg_financial_transaction_status_pending)
                        label.setTextColor(label.context.getColor(R.color.design_label_transaction_status_pending))
                    }
                    TransactionStatus.REJECTED -> {
                        label.setBackgroundResource(R.drawable.bg_financial_transaction_status_rejected)
                        label.setTextColor(label.context.getColor(R.color.design_label_transaction_status_rejected))
                    }
                    else -> {
                        label.setBackgroundResource(R.drawable.bg_financial_transaction_status_completed)
                        label.setTextColor(label.context.getColor(R.color.design_label_transaction_status_completed))
                    }
                }
                binding.textOne.text = item.amount?.value
                binding.textThree.text = partner?.name
                // With a null date, textTwo is left as it was, so a recycled row keeps its earlier
                // text.
                item.date?.let {
                    binding.textTwo.text = convertDateTimeZone(it, "dd.MM.yyyy, HH:mm", "dd-MM-yyyy HH:mm:ss")
                }
            }
            1 -> {
                binding as UpPlayMissionBinding
                item as UpPlayMissionItemResponse
                val upPlayCategoriesView = binding.categoriesView
                binding.setMission(item)
                // Shows the day count followed by the localized days left suffix, with a space
                // between them.
                binding.dateView.text = "${item.days} ${binding.root.context.getString(R.string.up_play_mission_details_days_left)}"
                binding.titleView.text = item.reward.toString()
                val tags = item.tags?.map { tag -> UpPlayMissionTagItemData(tag.name, tag.foregroundColor, tag.backgroundColor) }
                // A null or empty tag list hides the categories view.
                if (tags.isNullOrEmpty()) {
                    upPlayCategoriesView.visibility = View.GONE
                } else {
                    upPlayCategoriesView.visibility = View.VISIBLE
                }
                tags?.let { list ->
                    upPlayCategoriesView.tagsAdapter.selectAll = false
                    upPlayCategoriesView.tagsAdapter.submitList(list)
                }
            }
            2 -> {
                binding as ItemSelectorBinding
                item as HomeOffersSliderWidgetItem
                val iconView = binding.icon
                binding.setViewModel(item)
                // The title is treated as HTML and rendered as styled text.
                val title = htmlToSpannable(item.title)
                binding.label.text = title
                // The icon is loaded with Glide only when imageRes is present.
                item.imageRes?.let { Glide.with(iconView).load(it).into(iconView) }
            }
            else -> {
                binding as TwoLabelsBinding
                item as ExpiringFundItemResponse
                binding.primaryText.text = item.getAmount()?.value
                // As with kind 0, a null date leaves the secondary text unchanged.
                item.getDate()?.let {
                    binding.secondaryText.text = convertDateTimeZone(it, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                }
            }
        }
    }
}
