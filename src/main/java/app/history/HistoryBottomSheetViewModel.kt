/*
 * Builds the cell list for a payment-history bottom sheet from one history entry and publishes it,
 * with a title and logo, through a state flow. On creation a single load runs on the injected
 * dispatcher. loadDetails picks the title and the status text and style, then builds a bill layout
 * or a subscription layout depending on the entry's runtime type. Tap handlers on the rows call
 * back into the ViewModel: the PDF row asks the invoice repository to load the invoice, and the
 * subscription-details row emits a Unit on events for observers. formatDate reads the same entry
 * to render the date header, adding recurrence wording for automatic payments.
 */
package app.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.ProviderRepository
import app.coroutines.SupportAction
import app.pago.bills.domain.models.history.HistoryBaseBottomSheetInfoModel
import app.pago.bills.domain.models.history.HistoryBillBottomSheetInfoModel
import app.pago.bills.domain.models.history.HistoryFreemiumBottomSheetInfoModel
import app.pago.bills.domain.models.history.PaymentStatus
import app.pago.locale.LocalizedResources
import app.pago.ui.adapter.models.cells.data.OfferDescriptionItemModel
import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel
import app.pago.ui.adapter.models.cells.data.SimpleBottomSheetModel
import app.pago.ui.adapter.models.cells.data.SpacerCellModel
import app.pago.ui.config.models.PagoLocationIconState
import com.upromania.galdenor.R
import app.config.BenefitConfig
import app.pago.sync.PreloadDependencies as InvoiceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pago.theme.ThemeProvider
import ui.background.ItemPosition
import util.assetPath
import app.util6.formatRon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The entry passed in is fixed for the ViewModel's lifetime, and every cell and tap handler reads
 * it, so one instance serves exactly one sheet.
 */
class HistoryBottomSheetViewModel(
    private val bottomSheetInfoModel: HistoryBaseBottomSheetInfoModel,
    private val resources: ProviderRepository,
    private val stringProvider: LocalizedResources,
    ioDispatcher: CoroutineDispatcher,
    private val invoiceRepository: InvoiceRepository,
) : ViewModel() {
    /**
     * Used only to resolve the icon colour of the location row in the bill layout.
     */
    private val mapper: BenefitConfig = BenefitConfig()

    /**
     * Collectors see this placeholder, with blank title and logo and no items, until loadDetails
     * emits, so the sheet must render an empty list without failing.
     */
    private val mutableState = MutableStateFlow(
        value =
        HistoryBottomSheetUiState(
            providerName = "",
            providerLogo = "",
            items = emptyList(),
        ),
    )
    /**
     * Read-only view; only loadDetails writes to the backing flow.
     */
    val state: StateFlow<HistoryBottomSheetUiState> = mutableState.asStateFlow()

    // Events
    private val mutableEvents = MutableSharedFlow<Unit>()

    /**
     * Created with no replay and no buffer, so emit waits until current collectors take the value,
     * and a value emitted while nobody collects is dropped.
     */
    val events = mutableEvents.asSharedFlow()

    /**
     * The load is started once, at construction, and is cancelled together with viewModelScope
     * when the ViewModel is cleared.
     */
    init {
        // Runs on the injected dispatcher because the provider lookup and the string lookups
        // happen inside loadDetails.
        viewModelScope.launch(ioDispatcher) {
            loadDetails()
        }
    }

    /**
     * Computes the title and the status pair first, then the type-specific cell list, and emits
     * them all in one state update, so the UI never sees a partly built sheet.
     */
    private suspend fun loadDetails() {
        // A dimension resource id, not a pixel value; it is passed to the date cell of both
        // layouts.
        val padding = R.dimen.pago_margin_4

        with(bottomSheetInfoModel) {
            // Subscription entries use their subscription name formatted into a localized string,
            // while every other entry is titled with the name of the provider found by its URI.
            val provider = if (this is HistoryFreemiumBottomSheetInfoModel) {
                stringProvider.getLocalizedFormattedString(
                    R.string.pago_history_subscription_type,
                    subscriptionName,
                )
            } else {
                resources.findProviderByUri(providerUri).name
            }
            // The when has no else branch, so adding a PaymentStatus constant fails compilation
            // until it gets a text and a style here.
            val (statusText, color) = when (status) {
                PaymentStatus.APPROVED -> Pair(
                    stringProvider.getLocalizedString(R.string.pago_status_invoice_finalised),
                    ThemeProvider.historyBottomSheetCell.approvedTextStyle,
                )
                PaymentStatus.REJECTED -> Pair(
                    stringProvider.getLocalizedString(R.string.pago_status_invoice_rejected),
                    ThemeProvider.historyBottomSheetCell.rejectedTextStyle,
                )
                // Pending takes a fixed style name instead of a theme value.
                PaymentStatus.PENDING -> Pair(
                    stringProvider.getLocalizedString(R.string.pago_pending),
                    "yellowBold14",
                )

                // External payments reuse the approved style but have their own text.
                PaymentStatus.EXTERNAL_PAYMENT -> Pair(
                    stringProvider.getLocalizedString(R.string.pago_paid_externally),
                    ThemeProvider.historyBottomSheetCell.approvedTextStyle,
                )
            }
            // listOfNotNull drops the optional rows that resolve to null, and list order is
            // display order; in the bill layout status (FIRST), the optional reason (MIDDLE) and
            // location (LAST) form one grouped block, and amount stands alone as SINGLE.
            val details = when (this) {
                is HistoryBillBottomSheetInfoModel -> listOfNotNull(
                    PagoCustomTextModel(
                        id = "date",
                        text1Style = "greyBold12",
                        text1 = formatDate(isAutoPayment),
                        startImage = if (isAutoPayment) {
                            "bills/ic_recurring_bill".assetPath
                        } else {
                            // A null start image leaves the date cell without the recurring icon.
                            null
                        },
                        startImageSize = 16,
                        padding = padding,
                        isAllCaps = true,
                        isCentered = true,
                        isFullWidth = true,
                    ),
                    SpacerCellModel(
                        id = "spacer",
                        height = 24,
                    ),
                    OfferDescriptionItemModel(
                        id = "status",
                        title = "Status",
                        description = statusText,
                        textStyle = color,
                        backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                        itemPosition = ItemPosition.FIRST,
                    ),
                    if (status == PaymentStatus.REJECTED || status == PaymentStatus.PENDING) {
                        // The reason row appears only for rejected or pending bills, and sits in
                        // the MIDDLE position so that the status–reason–location grouping stays
                        // intact.
                        OfferDescriptionItemModel(
                            id = "reason",
                            title = stringProvider.getLocalizedString(R.string.pago_contact_bank),
                            backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                            itemPosition = ItemPosition.MIDDLE,
                        )
                    } else {
                        null
                    },
                    OfferDescriptionItemModel(
                        id = "location",
                        title = stringProvider.getLocalizedString(R.string.pago_location),
                        description = locationName,
                        iconStart = locationIcon,
                        iconStartColor = mapper.colorFor(PagoLocationIconState.REGULAR),
                        backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                        itemPosition = ItemPosition.LAST,
                    ),
                    OfferDescriptionItemModel(
                        id = "amount paid",
                        title = stringProvider.getLocalizedString(R.string.pago_amount_paid),
                        description = amount.formatRon(),
                        iconStart = if (isScanned) "bills/ic_scan_green".assetPath else null,
                        endDescriptionBold = status == PaymentStatus.REJECTED,
                        itemPosition = ItemPosition.SINGLE,
                        backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                    ),
                    if (isPdfAvailable()) {
                        // The PDF row is launched on viewModelScope's default dispatcher rather
                        // than ioDispatcher; its handler calls loadInvoice, whose cast to the bill
                        // model holds because this row exists only in the bill layout.
                        SimpleBottomSheetModel(
                            id = "see pdf",
                            title = stringProvider.getLocalizedString(
                                R.string.pago_see_pdf,
                            ),
                            iconColor = ThemeProvider.theme.iconsColor,
                            arrowIconColor = ThemeProvider.theme.generalArrowsColor,
                            icon = "bills/img_pdf_icon".assetPath,
                            action = "bills/img_arrow_right".assetPath,
                            actionClick = { viewModelScope.launch { loadInvoice() } },
                            showArrow = true,
                        )
                    } else {
                        null
                    },
                    if (ThemeProvider.historyBottomSheetCell.showSupportOption) {
                        // Shown only when the theme enables the support option; the bill layout
                        // passes its own screen constant to the support action.
                        SimpleBottomSheetModel(
                            id = "contact_support",
                            title = stringProvider.getLocalizedString(
                                R.string.pago_support_bcr,
                            ),
                            iconColor = ThemeProvider.theme.iconsColor,
                            arrowIconColor = ThemeProvider.theme.generalArrowsColor,
                            icon = "bills/ic_chat_icon".assetPath,
                            action = "bills/img_arrow_right".assetPath,
                            actionClick = { emitBottomSheetAction(SupportAction(TrackScreen.BILL_HISTORY_INVOICE_FULL_SUPPORT)) },
                            showArrow = true,
                        )
                    } else {
                        null
                    },
                    SpacerCellModel(
                        id = "bottom-padding",
                        height = 50,
                    ),
                )
                else -> with(this as HistoryFreemiumBottomSheetInfoModel) {
                    // In the subscription layout status is SINGLE when approved, because no reason
                    // row follows, and FIRST otherwise, closed by the reason row as LAST; the
                    // subscription-details row is always present, and its tap emits on events.
                    listOfNotNull(
                        PagoCustomTextModel(
                            id = "date",
                            text1Style = "greyBold12",
                            text1 = formatDate(isAutoPayment),
                            startImage = if (isAutoPayment) {
                                "bills/ic_recurring_bill".assetPath
                            } else {
                                null
                            },
                            startImageSize = 16,
                            padding = padding,
                            isAllCaps = true,
                            isCentered = true,
                            isFullWidth = true,
                        ),
                        SpacerCellModel(
                            id = "spacer",
                            height = 24,
                        ),
                        OfferDescriptionItemModel(
                            id = "status",
                            title = "Status",
                            description = statusText,
                            textStyle = color,
                            backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                            itemPosition = if (status == PaymentStatus.APPROVED) {
                                ItemPosition.SINGLE
                            } else {
                                ItemPosition.FIRST
                            },
                        ),
                        if (status != PaymentStatus.APPROVED) {
                            // Unlike the bill layout, any non-approved status gets the reason row
                            // here, external payments included.
                            OfferDescriptionItemModel(
                                id = "reason",
                                title = stringProvider.getLocalizedString(R.string.pago_contact_bank),
                                backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                                itemPosition = ItemPosition.LAST,
                            )
                        } else {
                            null
                        },
                        OfferDescriptionItemModel(
                            id = "amount paid",
                            title = if (status == PaymentStatus.REJECTED) {
                                // A rejected subscription shows the amount-paid label; every other
                                // status shows the subscription-value label over the same amount.
                                stringProvider.getLocalizedString(R.string.pago_amount_paid)
                            } else {
                                stringProvider.getLocalizedString(R.string.pago_subscription_value)
                            },
                            description = amount.formatRon(),
                            endDescriptionBold = status == PaymentStatus.REJECTED,
                            backgroundColor = ThemeProvider.historyBottomSheetCell.backgroundOptionColor,
                            itemPosition = ItemPosition.SINGLE,
                        ),
                        SimpleBottomSheetModel(
                            id = "open freemium",
                            title = stringProvider.getLocalizedString(
                                R.string.pago_see_subscription_details,
                            ),
                            iconColor = ThemeProvider.theme.iconsColor,
                            arrowIconColor = ThemeProvider.theme.generalArrowsColor,
                            icon = "bills/ic_freemium_option".assetPath,
                            action = "bills/img_arrow_right".assetPath,
                            actionClick = { viewModelScope.launch { emitEvent() } },
                            showArrow = true,
                        ),
                        if (ThemeProvider.historyBottomSheetCell.showSupportOption) {
                            // Same support row as in the bill layout, but it passes the
                            // subscription details screen constant.
                            SimpleBottomSheetModel(
                                id = "contact_support",
                                title = stringProvider.getLocalizedString(
                                    R.string.pago_support_bcr,
                                ),
                                iconColor = ThemeProvider.theme.iconsColor,
                                arrowIconColor = ThemeProvider.theme.generalArrowsColor,
                                icon = "bills/ic_chat_icon".assetPath,
                                action = "bills/img_arrow_right".assetPath,
                                actionClick = { emitBottomSheetAction(SupportAction(TrackScreen.FREEMIUM_DETAILS_SCREEN_INVOICE_SUPPORT)) },
                                showArrow = true,
                            )
                        } else {
                            null
                        },
                        SpacerCellModel(
                            id = "bottom-padding",
                            height = 50,
                        ),
                    )
                }
            }
            // Replaces the placeholder state; the logo is taken straight from the entry, while the
            // title comes from the branch above.
            mutableState.emit(
                HistoryBottomSheetUiState(
                    providerName = provider,
                    providerLogo = this.logo,
                    items = details,
                ),
            )
        }
    }

    /**
     * Reached only through the PDF row, which is built only for bill entries; the numeric invoice
     * id is converted to a string for the repository call.
     */
    private suspend fun loadInvoice() {
        val invoiceId = (bottomSheetInfoModel as HistoryBillBottomSheetInfoModel).invoiceId.toString()
        invoiceRepository.loadInvoice(invoiceId)
    }

    /**
     * Suspends until current collectors of events receive the Unit, or returns at once with the
     * value dropped when nobody collects.
     */
    private suspend fun emitEvent() {
        mutableEvents.emit(Unit)
    }

    /**
     * Renders the entry's timestamp in the default time zone and locale, then wraps it in
     * recurrence text when the payment is automatic.
     */
    private fun formatDate(isAutoPayment: Boolean): String {
        val dateInMillis = bottomSheetInfoModel.timestamp
        val date = Date(dateInMillis)
        // A new formatter is created on each call, so nothing is shared between calls or threads.
        val dateFormat = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
        val formattedDate = dateFormat.format(date)
        // Dots are stripped and the result upper-cased, so a month abbreviation written like
        // "mar." shows as "MAR", for example "05 MAR, 14:30".
        val formatDatePattern = formattedDate.replace(".", "").uppercase()

        // Only subscription entries carry a duration; it decides which recurrence text, if any, is
        // used.
        val occurrence = if (bottomSheetInfoModel is HistoryFreemiumBottomSheetInfoModel) {
            (bottomSheetInfoModel as HistoryFreemiumBottomSheetInfoModel).subscriptionDuration
        } else {
            // Bills always take 0, so an automatic bill payment shows just the date, next to the
            // recurring icon set in the date cell.
            0
        }

        // For auto payments, a duration of 1 gives the monthly text and 12 gives the annual text.
        // Any other duration, including the 0 used for bills, returns just the formatted date. Payments
        // that are not automatic show just the formatted date.
        return if (isAutoPayment) {
            // For example, an automatic subscription with duration 1 yields the monthly text built
            // around "05 MAR, 14:30", upper-cased as a whole, so the localized words match the
            // all-caps date.
            if (occurrence == 1) {
                stringProvider.getLocalizedFormattedString(
                    R.string.pago_monthly_recurrent_payment,
                    formatDatePattern,
                ).uppercase()
            } else if (occurrence == 12) {
                stringProvider.getLocalizedFormattedString(
                    R.string.pago_annual_recurrent_payment,
                    formatDatePattern,
                ).uppercase()
            } else {
                formatDatePattern
            }
        } else {
            formatDatePattern
        }
    }
}
