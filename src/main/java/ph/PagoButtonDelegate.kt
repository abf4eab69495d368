/*
 * Binds two row kinds picked by viewType: a plain button cell (0) and a bottom sheet row (1). The
 * same value chooses the inflater and the model class given to BaseItemDelegate. Button rows call
 * clickListener directly when tapped. Sheet rows pass taps to a ClickActionListener built with
 * kind 27 and this delegate. Before that, they store in onDismiss a callback that reports the item
 * to clickListener.
 */
package ph

import android.view.View
import androidx.viewbinding.ViewBinding
import app.pago.ui.adapter.models.cells.data.PagoButtonCellModel
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.pago.ui.databinding.ItemPagoButtonBinding
import app.pago.ui.databinding.SimpleBottomSheetBinding
import app.adapter.BaseItemDelegate
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider
import app.financials.transactions.ClickActionListener
import model.PagoLoadImageModel
import app.styling.ThemeViewStyler
import app.util6.colorFromMap
import app.util6.loadCompoundDrawables

internal class PagoButtonDelegate(
  private val viewType: Int,
  private val clickListener: (BaseListItem) -> Unit,
) : BaseItemDelegate(
  inflater = when (viewType) {
    /**
     * Only popup (1) gets the sheet layout; every other value, including 0, falls to the button
     * inflater and model.
     */
    VIEW_TYPE_POPUP_BUTTON -> SimpleBottomSheetInflater
    else -> PagoButtonInflater
  },
  clazz = when (viewType) {
    VIEW_TYPE_POPUP_BUTTON -> SimpleBottomSheetModel::class.java
    else -> PagoButtonCellModel::class.java
  },
) {
  private val viewStyler = ThemeViewStyler()

  /**
   * Closes the sheet the buttons sit in; set by that sheet. A cell with shouldAutoDismiss runs it
   * around its own listener (ClickActionListener kinds 26 and 27).
   */
  var onDismiss: (() -> Unit)? = null

  override fun bind(
    binding: ViewBinding,
    item: BaseListItem,
    payloads: List<Any>,
  ) {
    // Button (0) is matched by name here and popup falls to else, the reverse of the constructor.
    when (viewType) {
      VIEW_TYPE_PAGO_BUTTON -> bindItemPagoButtonBinding(binding, item)
      else -> bindSimpleBottomSheetBinding(binding, item)
    }
  }

  private fun bindSimpleBottomSheetBinding(binding: ViewBinding, item: BaseListItem) {
    val simpleBottomSheetModel = (binding as SimpleBottomSheetBinding)
    val itemData = (item as SimpleBottomSheetModel)

    simpleBottomSheetModel.apply {
      // A bottom sheet color map from the theme takes priority; without one the container takes
      // the secondary background.
      val bottomSheetBackgroundColorMap = ThemeProvider.bottomSheetBackgroundColorMap
      if (bottomSheetBackgroundColorMap != null) {
        viewStyler.applyBackground(container, colorFromMap(bottomSheetBackgroundColorMap))
      } else {
        viewStyler.applySecondaryBackground(container)
      }
      // Replaced on each bind, so onDismiss reports whichever sheet item was bound last.
      onDismiss = { clickListener(item) }
      container.setOnClickListener(ClickActionListener(itemData, 27, this@PagoButtonDelegate))
      text.text = itemData.text
      // Icons from URLs are requested first. When either resource id is set, the resource
      // drawables for both sides are set right after.
      text.loadCompoundDrawables(
        PagoLoadImageModel(itemData.iconLeftUrl, itemData.iconLeftColor),
        null,
        PagoLoadImageModel(itemData.iconRightUrl, itemData.iconRightColor),
        null,
      )
      if (itemData.iconResIdLeft != null || itemData.iconResIdRight != null) {
        text.setCompoundDrawablesWithIntrinsicBounds(
          itemData.getLeftDrawable(text.context),
          null,
          itemData.getRightDrawable(text.context),
          null,
        )
      }
      // A background is set only when a resource id is given; otherwise the view keeps its
      // previous background.
      if (itemData.backgroundResId != null) {
        text.background = text.context.getDrawable(
          itemData.backgroundResId!!,
        )
      }
      // The divider is tinted and shown only for items with hasBottomDivider.
      if (itemData.hasBottomDivider) {
        viewStyler.applyDividerBackground(divider)
        divider.visibility = View.VISIBLE
      } else {
        divider.visibility = View.GONE
      }
    }
  }

  private fun bindItemPagoButtonBinding(binding: ViewBinding, item: BaseListItem) {
    val itemPagoButtonBinding = (binding as ItemPagoButtonBinding)
    val itemData = (item as PagoButtonCellModel)

    itemPagoButtonBinding.apply {
      viewStyler.applySecondaryBackground(container)
      selectOffer.setText(itemData.buttonText)
      // Set again on every bind, so a recycled button reports its current item.
      selectOffer.setOnClickListener { clickListener(item) }
    }
  }

  // 0 and 1 are the only view types this delegate tells apart.
  companion object {
    const val VIEW_TYPE_PAGO_BUTTON = 0
    const val VIEW_TYPE_POPUP_BUTTON = 1
  }
}
