/*
 * List delegate for payment rows that chooses its inflater, item class, background binders and
 * bind logic from sectionType. The constructor, createBinders and bind all switch on this same
 * value: 1 is a prepay bill row, 2 is a history date header, and any other value is an eSIM row.
 * The base class receives the inflater and item class, and bind casts binding and item to match
 * them.
 */
package payment.list

import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import android.view.View
import androidx.viewbinding.ViewBinding
import app.pago.bills.domain.models.history.list.HistoryHeaderItem
import app.pago.payment.databinding.ListPagoPaymentItemBillBinding
import app.pago.payment.databinding.amountText
import app.ui.bindings.ListPagoPaymentItemEsimBinding
import app.pago.payment.domain.models.list.PagoPaymentEsimItem
import app.pago.payment.domain.models.list.PagoPaymentPrepayItem
import ui.background.BackgroundViewHolder
import binding.ViewBinder
import ui.background.CustomBackground
import app.ui.bindings2.PairTextBinding
import extensions.applyTextStyle
import extensions.applyVerticalSpacing
import extensions.loadDynamicImage
import extensions.loadImageWithOptions
import extensions.pagoColor
import extensions.px
import history.HistoryHeaderBindingInflater
import theme.ThemeProvider
import app.util5.AmountFormatter

class PaymentItemDelegate(val sectionType: Int) : BaseItemDelegate(
    inflater = when (sectionType) {
        1 -> PaymentBillItemInflater
        2 -> HistoryHeaderBindingInflater
        else -> EsimItemBindingInflater
    },
    clazz = when (sectionType) {
        1 -> PagoPaymentPrepayItem::class.java
        2 -> HistoryHeaderItem::class.java
        else -> PagoPaymentEsimItem::class.java
    }
) {

    // Only sectionType 0 and 1 add a background binder using the item's position; every other
    // value, including eSIM values other than 0, uses the base class's binders.
    override fun createBinders(
        binding: ViewBinding,
        item: BaseListItem
    ): List<ViewBinder> {
        return when (sectionType) {
            0 -> {
                // Throws ClassCastException if the base class passes an item of another type.
                item as PagoPaymentEsimItem
                // eSIM rows always get a fixed themed surface colour, whatever the item holds.
                listOf(
                    BackgroundViewHolder(
                        binding.root,
                        item.itemPosition,
                        CustomBackground(pagoColor("surfaceBase1")),
                        false
                    )
                )
            }

            1 -> {
                item as PagoPaymentPrepayItem
                // Prepay rows take their background from the item's own cellBackground.
                listOf(
                    BackgroundViewHolder(
                        binding.root,
                        item.itemPosition,
                        item.cellBackground,
                        false
                    )
                )
            }

            else -> super.createBinders(binding, item)
        }
    }

    // payloads are not read, so each call sets every field of the row again.
    override fun bind(binding: ViewBinding, item: BaseListItem, payloads: List<Any>) {
        when (sectionType) {
            // Matches every value outside 1 and 2, the same set the constructor sends to the eSIM
            // inflater and item class, so these casts hold.
            !in 1..2 -> {
                binding as ListPagoPaymentItemEsimBinding
                item as PagoPaymentEsimItem

                // Country flag
                binding.countryFlag.loadDynamicImage(item.logoUrl, cornerRadius = null)

                // Country name
                binding.countryName.text = item.countryName
                // Data amount
                binding.planData.text = item.planData
                // Esim validity text
                binding.validity.text = item.validity
                // Amount
                binding.price.text = AmountFormatter.format(item.amount)
            }

            // Bill row: the type icon is always hidden, and the text styles come from the item.
            1 -> {
                binding as ListPagoPaymentItemBillBinding
                item as PagoPaymentPrepayItem

                // Provider logo
                binding.providerLogo.loadImageWithOptions(item.logoUrl, 2, 4, null)

                // Phone number
                binding.titleText.text = item.phoneNumber
                binding.titleText.applyTextStyle(item.phoneNumberStyle)
                binding.titleText.applyVerticalSpacing(16.px, null, 13)

                // Prepay description
                binding.subtitleText.text = item.prepayDescription
                binding.subtitleText.compoundDrawablePadding = 8.px
                binding.subtitleText.applyTextStyle(item.prepayDescriptionTextStyle)
                binding.subtitleText.applyVerticalSpacing(null, 16.px, 7)

                // Type icon
                binding.typeIcon.visibility = View.GONE

                // Amount
                binding.amountText.text = AmountFormatter.format(item.amount)
                binding.amountText.applyTextStyle(item.amountTextStyle)
            }

            else -> {
                // Reached only for sectionType 2, whose rows come from
                // HistoryHeaderBindingInflater.
                binding as PairTextBinding
                item as HistoryHeaderItem

                // Date text
                binding.valueText.text = item.date
                // The header text style comes from the global theme, not from the item.
                binding.valueText.applyTextStyle(ThemeProvider.theme.supplierCategoryCell.textStyle)
            }
        }
    }
}
