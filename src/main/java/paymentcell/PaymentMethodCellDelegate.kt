package paymentcell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider
import app.util6.DimensionUtils
import app.util6.ViewExtensions
import com.upromania.galdenor.R
import vc.PaymentMethodItem

/** The payment method row's views (pago_cell_choose_payment_method). */
class ChoosePaymentMethodCellBinding(
    private val rootView: ConstraintLayout,
    val image: ImageView,
    val title: TextView,
    val body: TextView,
    val button: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChoosePaymentMethodCellBinding {
            val root = inflater.inflate(R.layout.pago_cell_choose_payment_method, parent, false) as ConstraintLayout
            if (attachToParent) parent!!.addView(root)
            return ChoosePaymentMethodCellBinding(
                root,
                root.findViewById(R.id.image),
                root.findViewById(R.id.title),
                root.findViewById(R.id.body),
                root.findViewById(R.id.button),
            )
        }
    }
}

/**
 * The payment method screen's rows (a way to add the provider's account: sync or scan), on the
 * ui config's payment method card; a tap hands the row's item to [onClick].
 */
class PaymentMethodCellDelegate(
    private val onClick: (PaymentMethodItem) -> Unit,
) : BaseItemDelegate(ChoosePaymentMethodCellBinding::inflate, PaymentMethodItem::class.java) {

    override fun bind(binding: ViewBinding, item: BaseListItem, payloads: List<Any>) {
        val cell = binding as ChoosePaymentMethodCellBinding
        val paymentMethodItem = item as PaymentMethodItem
        val card = ThemeProvider.config.billsChoosePaymentMethodCard
        cell.root.setBackgroundColor(card.backgroundColor.color)
        // Theme sizes are in dp and are converted to pixels before the image loads.
        cell.image.updateLayoutParams {
            height = DimensionUtils.dpToPx(card.imageHeight)
            width = DimensionUtils.dpToPx(card.imageWidth)
        }
        ViewExtensions.loadIcon(cell.image, paymentMethodItem.image, null)
        cell.title.text = paymentMethodItem.title
        DimensionUtils.applyTextStyle(cell.title, card.titleFontStyle)
        cell.body.text = paymentMethodItem.body
        DimensionUtils.applyTextStyle(cell.body, card.captionFontStyle)
        // The button shows only when the theme gives it a font style.
        val buttonStyle = card.buttonFontStyle
        if (buttonStyle != null) {
            cell.button.text = paymentMethodItem.button
            DimensionUtils.applyTextStyle(cell.button, buttonStyle)
            cell.button.visibility = View.VISIBLE
        } else {
            cell.button.visibility = View.GONE
        }
        cell.root.setOnClickListener { onClick(paymentMethodItem) }
    }
}
