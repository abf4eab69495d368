/*
 * Binds five kinds of list rows, picked once per instance by the viewType constructor argument: a
 * header with logo, an offer description, a custom text block, a subtitle and a spacer. The same
 * viewType picks both the layout inflater and the model class passed to BaseItemDelegate. It then
 * steers createBinders and bind to the matching bindX method. Each bindX method casts the binding
 * and item to its kind, copies model fields into the views and applies theme colors through the
 * one ThemeViewStyler held by the instance.
 */
package ph

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.pago.ui.adapter.models.cells.data.HeaderCellModel
import app.pago.ui.adapter.models.cells.data.OfferDescriptionItemModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.PagoSubTitleModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import app.pago.ui.databinding.ListItemHeaderWithLogoBinding
import app.pago.ui.databinding.ListItemOfferDescriptionBinding
import app.pago.ui.databinding.PagoCustomTextBinding
import app.pago.ui.databinding.PagoSubTitleBinding
import app.adapter.BaseItemDelegate
import binding.ViewBinder
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider
import ui.background.BackgroundViewHolder
import ui.background.CustomBackground
import ui.background.SolidBackground
import app.styling.ThemeViewStyler
import app.util6.applyRoundedBackground
import app.util6.applyTextStyle
import app.util6.colorFromMap
import app.util6.loadDrawable
import app.util6.loadImage
import app.util6.loadLogo
import app.util6.px
import app.util6.setMarginsDp
import app.util6.setMarginsPx

internal class CellBindingDelegate(
  private val viewType: Int,
) : BaseItemDelegate(
  inflater = when (viewType) {
    /**
     * Header (0) has no branch of its own: it and any value outside 0..4 fall to the else
     * inflater, and the clazz mapping below makes the same choice.
     */
    VIEW_TYPE_CUSTOM_TEXT -> PagoCustomTextInflater
    VIEW_TYPE_SUBTITLE -> PagoSubTitleInflater
    VIEW_TYPE_SPACER -> SpacerCellInflater
    VIEW_TYPE_OFFER_DESCRIPTION -> OfferDescriptionInflater
    else -> HeaderWithLogoInflater
  },
  clazz = when (viewType) {
    VIEW_TYPE_CUSTOM_TEXT -> PagoCustomTextModel::class.java
    VIEW_TYPE_SUBTITLE -> PagoSubTitleModel::class.java
    VIEW_TYPE_SPACER -> SpacerCellModel::class.java
    VIEW_TYPE_OFFER_DESCRIPTION -> OfferDescriptionItemModel::class.java
    else -> HeaderCellModel::class.java
  },
) {

  private val viewStyler = ThemeViewStyler()

  // Only offer description rows add a BackgroundViewHolder over contentLayout. It gets the item's
  // group position and a CustomBackground wrapping itemCustomBackground, or SolidBackground when
  // that is null. Every other kind takes the base class's binders.
  override fun createBinders(
    binding: ViewBinding,
    item: BaseListItem,
  ): List<ViewBinder> {
    return when (viewType) {
      VIEW_TYPE_OFFER_DESCRIPTION -> listOf(
        BackgroundViewHolder(
          (binding as ListItemOfferDescriptionBinding).contentLayout,
          (item as OfferDescriptionItemModel).itemPosition,
          item.itemCustomBackground?.let(::CustomBackground) ?: SolidBackground,
          false,
        ),
      )

      else -> super.createBinders(binding, item)
    }
  }

  // Dispatches on viewType, not on the item's class, so the item must be the model that matches
  // viewType or the cast throws ClassCastException; spacer (4) is reached through else.
  override fun bind(
    binding: ViewBinding,
    item: BaseListItem,
    payloads: List<Any>,
  ) {
    when (viewType) {
      VIEW_TYPE_HEADER_WITH_LOGO -> bindHeaderWithLogoCell(binding, item as HeaderCellModel)
      VIEW_TYPE_OFFER_DESCRIPTION -> bindOfferDescriptionCell(binding, item as OfferDescriptionItemModel)
      VIEW_TYPE_CUSTOM_TEXT -> bindCustomTextCell(binding, item as PagoCustomTextModel)
      VIEW_TYPE_SUBTITLE -> bindSubTitleCell(binding, item as PagoSubTitleModel)
      else -> bindSpacerCell(binding, item as SpacerCellModel)
    }
  }

  private fun bindHeaderWithLogoCell(
    binding: ViewBinding,
    item: HeaderCellModel,
  ) {
    (binding as ListItemHeaderWithLogoBinding).apply {
      viewStyler.applySecondaryBackgroundTint(container)
      title.text = item.title
      // Supplier logos go through loadLogo; any other URL is loaded as a plain image.
      if (item.hasSupplierLogo) {
        logo.loadLogo(item.logoUrl, 2)
      } else {
        logo.loadImage(item.logoUrl, null)
      }
      // Only the true case changes padding; a false flag leaves whatever bottom padding the
      // container already has.
      if (item.removeBottomPadding) {
        container.updatePadding(bottom = 0)
      }
    }
  }

  private fun bindSubTitleCell(
    binding: ViewBinding,
    item: PagoSubTitleModel,
  ) {
    (binding as PagoSubTitleBinding).apply {
      viewStyler.applySecondaryBackground(container)
      // The top margin is set to 0 or 24 dp on every bind, so a recycled container never keeps the
      // value from its previous item.
      if (item.shouldRemoveMarginTop) {
        container.setMarginsDp(top = 0f)
      } else {
        container.setMarginsDp(top = 24f)
      }
      title.text = item.title
    }
  }

  private fun bindCustomTextCell(
    binding: ViewBinding,
    item: PagoCustomTextModel,
  ) {
    (binding as PagoCustomTextBinding).apply {
      viewStyler.applyBackground(container, item.backgroundTint)
      // The base top margin must be set before the extra top margin below, which is added on top
      // of it.
      if (item.shouldRemoveMarginTop) {
        container.setMarginsDp(top = 0f)
      } else {
        container.setMarginsDp(top = 24f)
      }

      // Each axis is padded 16.px or 0 on its own; for example, removing only vertical padding
      // gives (16.px, 0, 16.px, 0) for left, top, right and bottom.
      val horizontalPadding = if (item.shouldRemoveHorizontalPadding) 0.px else 16.px
      val verticalPadding = if (item.shouldRemoveVerticalPadding) 0.px else 16.px
      container.setPadding(
        horizontalPadding,
        verticalPadding,
        horizontalPadding,
        verticalPadding,
      )

      // Adds the extra to the top margin already in the layout params, which is the 0 or 24 dp set
      // above. For example, extraTopMarginDp 8 with the 24 dp base gives 8.px plus 24 dp in
      // pixels. toInt truncates, so 4.7 counts as 4.
      item.extraTopMarginDp?.let { dp ->
        val currentTopMargin = (container.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        container.setMarginsPx(top = dp.toInt().px + currentTopMargin)
      }
      // Left and right margins each grow by the same extra amount, read back from the current
      // params one side at a time.
      item.extraHorizontalMarginDp?.let { dp ->
        val currentLeftMargin = (container.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        container.setMarginsPx(left = dp.toInt().px + currentLeftMargin)
        val currentRightMargin = (container.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
        container.setMarginsPx(right = dp.toInt().px + currentRightMargin)
      }
      // A null or empty title hides the view. Otherwise text, style and visibility are all set, so
      // a row recycled from a hidden title shows again.
      if (item.title.isNullOrEmpty()) {
        title.visibility = View.GONE
      } else {
        title.text = item.title
        title.applyTextStyle(item.titleStyle)
        title.visibility = View.VISIBLE
      }

      // The drawable comes back through the loadDrawable callback, sized by iconMessageLeftSizeDp,
      // and goes in the message's left compound slot; with no URL nothing is set here.
      item.iconMessageLeftDrawableUrl?.let { url ->
        message.context.loadDrawable(
          url,
          item.iconMessageLeftSizeDp,
        ) { drawable ->
          message.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
      }
      message.applyTextStyle(item.messageStyle)
      message.text = item.message
      // Both branches reset width and height, so a recycled message does not carry over the
      // previous layout: centered messages wrap their content with center gravity, others get
      // width 0 with start-top gravity.
      if (item.shouldCenterMessage) {
        message.updateLayoutParams {
          width = ViewGroup.LayoutParams.WRAP_CONTENT
          height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        message.gravity = Gravity.CENTER
      } else {
        message.updateLayoutParams {
          width = 0
          height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        message.gravity = Gravity.START or Gravity.TOP
      }

      // iconMessageLeftPadding holds a dimension resource id, resolved to pixels and used as the
      // gap between the icon and the text.
      item.iconMessageLeftPadding?.let {
        message.compoundDrawablePadding = message.resources.getDimensionPixelSize(it)
      }
    }
  }

  private fun bindOfferDescriptionCell(
    binding: ViewBinding,
    item: OfferDescriptionItemModel,
  ) {
    (binding as ListItemOfferDescriptionBinding).apply {
      viewStyler.applySecondaryBackground(parentView)
      title.text = item.title
      description.text = item.description
      textRight.text = item.rightText
      // Sets or clears only the strike-through bit and keeps the other paint flags, so a recycled
      // view does not keep a strike from its last item.
      if (item.isTextStrikeThrough) {
        textRight.paintFlags = textRight.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      } else {
        textRight.paintFlags = textRight.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
      }
      textRight.applyTextStyle(item.textColor)
      // Description and right text are hidden when null or empty, although their text is still
      // assigned above.
      description.isVisible = !item.description.isNullOrEmpty()
      textRight.isVisible = !item.rightText.isNullOrEmpty()
      // also returns the non-null icon, so the run branch hides the view only when item.icon is
      // null; the color filter is applied only when iconColor is set.
      item.icon?.also { icon ->
        iconView.visibility = View.VISIBLE
        iconView.loadImage(icon, null)
        item.iconColor?.let {
          iconView.setColorFilter(it.color)
        }
      } ?: run { iconView.visibility = View.GONE }
      // Extra padding depends on the item's position within its group
      when (item.itemPosition.ordinal) {
        // Ordinal 0 pads contentLayout's top; 1 pads its bottom and parentView's bottom; 2 adds
        // nothing; 3 pads all three. updatePadding changes only the named sides, and ordinals
        // above 3 throw.
        0 -> contentLayout.updatePadding(top = 24.px)

        1 -> {
          contentLayout.updatePadding(bottom = 24.px)
          parentView.updatePadding(bottom = 24.px)
        }

        2 -> {}

        3 -> {
          contentLayout.updatePadding(top = 24.px, bottom = 24.px)
          parentView.updatePadding(bottom = 24.px)
        }

        else -> throw NoWhenBranchMatchedException()
      }

      // The rounded background goes on last, in the color taken from the theme's offer cell color
      // map.
      applyRoundedBackground(colorFromMap(ThemeProvider.offerCellBackgroundColorMap).color, contentLayout)
    }
  }

  private fun bindSpacerCell(
    binding: ViewBinding,
    item: SpacerCellModel,
  ) {
    val view = binding.root
    // Color ordinal 0 gives the primary background and 1 the secondary; any other ordinal throws.
    when (item.color.ordinal) {
      0 -> viewStyler.applyPrimaryBackground(view)
      1 -> viewStyler.applySecondaryBackground(view)
      else -> throw NoWhenBranchMatchedException()
    }
    // Writes the height straight into the root's existing layout params, so the root must already
    // have params; a height of 8 becomes 8.px.
    view.layoutParams.height = item.height.px
  }

  // The viewType values passed to the constructor; each of 0..4 selects one row kind.
  companion object {
    const val VIEW_TYPE_HEADER_WITH_LOGO = 0
    const val VIEW_TYPE_OFFER_DESCRIPTION = 1
    const val VIEW_TYPE_CUSTOM_TEXT = 2
    const val VIEW_TYPE_SUBTITLE = 3
    const val VIEW_TYPE_SPACER = 4
  }
}
