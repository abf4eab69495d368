package app.pago.account

import android.view.View
import app.pago.ui.adapter.models.cells.data.HeaderCellModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import app.pago.ui.components.ClickAction
import app.pago.ui.config.models.PagoColor

/*
 * The account sheet's cells as SheetContentCollector describes them (a cell id, texts, images,
 * colours, flags), built on the sheet cell models.
 */

/** The provider header: its name and logo; [shouldAddBottomSpacer] keeps the padding under it. */
internal fun HeaderCellModel(
    customId: String,
    title: String,
    logo: String,
    shouldShowDiscountIcon: Boolean,
    shouldAddBottomSpacer: Boolean,
): HeaderCellModel = HeaderCellModel(
    id = customId,
    title = title,
    logoUrl = logo,
    hasSupplierLogo = shouldShowDiscountIcon,
    removeBottomPadding = !shouldAddBottomSpacer,
)

/**
 * A text cell in [textStyle], centred when [textAlignment] is View.TEXT_ALIGNMENT_CENTER, with an
 * optional image ([imageDataModel], [imageSize] dp) before it. The top margin resource, the
 * redaction, spacer and fill flags have no place in the text cell and are not kept.
 */
internal fun PagoCustomTextModel(
    customId: String,
    text: String,
    imageDataModel: String? = null,
    imageSize: Int = 24,
    topMargin: Int? = null,
    textAlignment: Int,
    textStyle: String,
    shouldRedactContent: Boolean,
    shouldAddBottomSpacer: Boolean,
    shouldFillMaxSize: Boolean,
): PagoCustomTextModel = PagoCustomTextModel(
    id = customId,
    message = text,
    iconMessageLeftDrawableUrl = imageDataModel,
    iconMessageLeftSizeDp = imageSize,
    messageStyle = textStyle,
    shouldCenterMessage = textAlignment == View.TEXT_ALIGNMENT_CENTER,
)

/** A sheet option: its label, the icon before it and the arrow after it, and what a tap does. */
internal fun SimpleBottomSheetModel(
    customId: String,
    labelText: String,
    labelColor: PagoColor,
    arrowColor: PagoColor,
    logoDrawable: String,
    arrowDrawable: String,
    onClick: ClickAction,
    isEnabled: Boolean,
): SimpleBottomSheetModel = SimpleBottomSheetModel(
    id = customId,
    text = labelText,
    iconLeftColor = labelColor,
    iconRightColor = arrowColor,
    iconLeftUrl = logoDrawable,
    iconRightUrl = arrowDrawable,
    isDisabled = !isEnabled,
    listener = onClick,
)

/** Empty space of [sizeInPixels] at the end of the sheet. */
internal fun SpacerCellModel(customId: String, sizeInPixels: Int): SpacerCellModel =
    SpacerCellModel(height = sizeInPixels, id = customId)
