package app.history

import app.pago.ui.adapter.models.cells.data.OfferDescriptionItemModel as OfferDescriptionCell
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel as CustomTextCell
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel as SimpleBottomSheetCell
import app.pago.ui.components.ClickAction
import app.pago.ui.config.models.PagoColor
import ui.background.ItemPosition

/*
 * The history sheet names its rows by what they show (a centred date line, label/value rows, link
 * rows); these build them on the shared bills cells.
 */

/** A centred text line with an optional leading image; [padding] is a dimension resource id. */
internal fun PagoCustomTextModel(
    id: String,
    text1Style: String,
    text1: String,
    startImage: String?,
    startImageSize: Int,
    padding: Int,
    isAllCaps: Boolean,
    isCentered: Boolean,
    isFullWidth: Boolean,
): CustomTextCell = CustomTextCell(
    id = id,
    message = if (isAllCaps) text1.uppercase() else text1,
    messageStyle = text1Style,
    iconMessageLeftDrawableUrl = startImage,
    iconMessageLeftSizeDp = startImageSize,
    iconMessageLeftPadding = padding,
    shouldRemoveHorizontalPadding = isFullWidth,
    shouldCenterMessage = isCentered,
)

/** A label with its value at the end of the row; the value's style is [textStyle], else bold or regular. */
internal fun OfferDescriptionItemModel(
    id: String,
    title: String,
    itemPosition: ItemPosition,
    description: String? = null,
    textStyle: String? = null,
    iconStart: String? = null,
    iconStartColor: PagoColor? = null,
    endDescriptionBold: Boolean = true,
    backgroundColor: PagoColor? = null,
): OfferDescriptionCell = OfferDescriptionCell(
    id = id,
    title = title,
    rightText = description,
    icon = iconStart,
    iconColor = iconStartColor,
    textColor = textStyle ?: if (endDescriptionBold) "blackBold14" else "blackRegular14",
    itemPosition = itemPosition,
    itemCustomBackground = backgroundColor,
)

/** A tappable row: icon, title and, when [showArrow], the trailing [action] image. */
internal fun SimpleBottomSheetModel(
    id: String,
    title: String,
    iconColor: PagoColor,
    arrowIconColor: PagoColor,
    icon: String,
    action: String,
    actionClick: ClickAction,
    showArrow: Boolean,
): SimpleBottomSheetCell = SimpleBottomSheetCell(
    id = id,
    text = title,
    iconLeftColor = iconColor,
    iconRightColor = if (showArrow) arrowIconColor else null,
    iconLeftUrl = icon,
    iconRightUrl = if (showArrow) action else null,
    listener = actionClick,
)
