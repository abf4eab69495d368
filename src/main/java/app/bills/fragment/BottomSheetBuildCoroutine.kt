package app.bills.fragment

import app.freemium.domain.UnlimitedAccess
import app.coroutines.BillActionLambda
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.BillBottomSheetItemType
import app.pago.bills.domain.models.bills.BillBottomSheetUiState
import app.pago.core.sdkApi.PagoResult
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import com.upromania.galdenor.R
import app.util6.DimensionUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.pago.theme.ThemeProvider

/**
 * Builds the sheet's cells in a fixed order: an optional premium block, then an optional scanned
 * banner, then one row per requested action, then a bottom spacer. The finished list is published
 * with the provider header into sheetFlow. Each action row's listener starts the matching action
 * extension in viewModelScope, so the work that a tap starts is tied to the view model's lifetime.
 */
internal suspend fun BillBottomSheetViewModel.buildBottomSheet() {
    val sheetInfo = bottomSheetInfoModel
    // isProviderPremium can be null, and null is treated as false.
    val canOperate = sheetInfo.isProviderPremium == true
    val isScanned = sheetInfo.isScanned
    // first() takes only the current access level and stops collecting, so a later change of
    // access level does not rebuild the sheet.
    val result = providerSource.observeAccessLevel().first()
    // Falls back to UnlimitedAccess when the access level could not be loaded
    val accessLevel = if (result is PagoResult.Success) result.data else UnlimitedAccess
    // Example: a premium provider whose access-level lookup fails falls back to UnlimitedAccess,
    // so the premium block is shown. If the lookup succeeds with any other level, the block is
    // hidden. A non-premium provider never shows it.
    val showPremium = canOperate && accessLevel == UnlimitedAccess

    val cells = buildList {
        // Freemium block
        if (showPremium) {
            // The premium block adds two cells: this centred text, then a subscriptions row.
            val freemiumCell = PagoCustomTextModel(
                id = "premium-locked",
                message = resources.getLocalizedString(R.string.pago_premium_provider),
                iconMessageLeftDrawableUrl = DimensionUtils.imageUrl("bills/img_premium_account"),
                iconMessageLeftPadding = 4,
                messageStyle = "yellowBold14",
                shouldCenterMessage = true,
            )
            add(freemiumCell)
            add(
                SimpleBottomSheetModel(
                    "subscriptions",
                    resources.getLocalizedString(R.string.pago_see_subscriptions),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/img_premium_option"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = {},
                    hasBottomDivider = true,
                ),
            )
        }

        // Scanned block
        if (isScanned) {
            // uppercase() is locale-invariant, so the banner text is upper-cased the same way
            // whatever the device language.
            val scannedCell = PagoCustomTextModel(
                id = "scanned",
                message = resources.getLocalizedString(R.string.pago_scanned_bottom_sheet).uppercase(),
                iconMessageLeftDrawableUrl = DimensionUtils.imageUrl("bills/img_scan_icon"),
                iconMessageLeftPadding = 0,
                messageStyle = "greyBold12",
                shouldCenterMessage = true,
            )
            add(scannedCell)
        }

        // Available actions
        for (data in sheetInfo.items) {
            // This when has no else branch, so a new item type fails to compile until a row is
            // added here.
            val model = when (data) {
                // connectAccount runs on viewModelScope's default dispatcher, because it navigates
                // and sends events.
                BillBottomSheetItemType.CONNECT_ACCOUNT -> SimpleBottomSheetModel(
                    "connect_account",
                    resources.getLocalizedString(R.string.pago_connect_account_button),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/img_connect_option"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = { viewModelScope.launch { connectAccount() } },
                    hasBottomDivider = true,
                )
                // The remove action runs on ioDispatcher, because it calls the account repository.
                BillBottomSheetItemType.DELETE_ACCOUNT -> SimpleBottomSheetModel(
                    "delete",
                    resources.getLocalizedString(R.string.pago_delete_account),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/img_delete_option"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = { viewModelScope.launch(ioDispatcher) { removeAccount() } },
                    hasBottomDivider = true,
                )
                BillBottomSheetItemType.CONTACT_SUPPORT -> SimpleBottomSheetModel(
                    "contact_support",
                    resources.getLocalizedString(R.string.pago_support_bcr),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/ic_chat_icon"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = {},
                    hasBottomDivider = true,
                )
                // The tap launches a BillActionLambda built with this view model on ioDispatcher,
                // not a direct call to an extension.
                BillBottomSheetItemType.MARK_AS_PAID -> SimpleBottomSheetModel(
                    "mark_as_paid",
                    resources.getLocalizedString(R.string.pago_mark_as_paid),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/ic_mark_as_paid"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = { viewModelScope.launch(ioDispatcher, block = BillActionLambda(this@buildBottomSheet, null, 17)) },
                    hasBottomDivider = true,
                )
                // openLocationDetails does nothing when the sheet has no locationId, so the row
                // can show without any effect on tap.
                BillBottomSheetItemType.SEE_LOCATION_DETAILS -> SimpleBottomSheetModel(
                    "location",
                    resources.getLocalizedString(R.string.pago_see_location_details),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/img_details_option"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = { viewModelScope.launch { openLocationDetails() } },
                    hasBottomDivider = true,
                )
                // This row and the latest-bill row both call openBillPdf, so they differ only in
                // text and id.
                BillBottomSheetItemType.SEE_BILL_PDF -> SimpleBottomSheetModel(
                    "bill_pdf",
                    resources.getLocalizedString(R.string.pago_pdf_invoice),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/img_pdf_icon"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = { viewModelScope.launch { openBillPdf() } },
                    hasBottomDivider = true,
                )
                BillBottomSheetItemType.SEE_LATEST_BILL_PDF -> SimpleBottomSheetModel(
                    "latest_bill_pdf",
                    resources.getLocalizedString(R.string.pago_pdf_last_invoice),
                    iconLeftColor = ThemeProvider.theme.iconsColor,
                    iconRightColor = ThemeProvider.theme.generalArrowsColor,
                    iconLeftUrl = DimensionUtils.imageUrl("bills/img_pdf_icon"),
                    iconRightUrl = DimensionUtils.imageUrl("bills/img_arrow_right"),
                    listener = { viewModelScope.launch { openBillPdf() } },
                    hasBottomDivider = true,
                )
                // Add the new actions here.
                // Also check if you need to implement that action where the User clicks the action.
            }
            // Each mapped row is appended right after the scanned banner and the premium cells,
            // when those are present.
            add(model)
        }

        //Bottom padding
        add(SpacerCellModel(50, id = "bottom-padding"))
    }

    // A StateFlow emit never suspends. It replaces the current state, and collectors skip a value
    // equal to the one they already hold.
    sheetFlow.emit(
        BillBottomSheetUiState(
            providerName = sheetInfo.providerName,
            providerLogo = sheetInfo.providerLogo,
            isScanned = sheetInfo.isScanned,
            items = cells,
        ),
    )
}
