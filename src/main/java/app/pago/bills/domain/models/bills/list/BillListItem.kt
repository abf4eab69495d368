/*
 * Holds one bill row for a bill list and derives its display choices from the bill's state. Two
 * flags drive every choice: whether a payment is pending and whether the bill is still due. From
 * them the getters pick text style names, icon paths, View visibility constants, a location icon
 * state and a theme background colour. All fields are fixed at construction, so each getter
 * returns the same answer on every call, except the background, whose colour comes from the theme.
 */
package app.pago.bills.domain.models.bills.list

import android.view.View
import app.pago.bills.domain.models.bills.BillPaymentStatus
import app.pago.bills.domain.models.bills.FilterableBill
import app.pago.ui.config.models.PagoLocationIconState
import app.util6.DateFormatter2
import dateformat.DateFormatPattern
import app.list.items.BaseListItem
import wa.ProviderStatus
import app.pago.theme.ThemeProvider
import ui.background.Background
import ui.background.CustomBackground
import ui.background.ItemPosition
import java.util.Date

data class BillListItem(
    override val id: String,
    val logoUrl: String,
    val locationName: String?,
    val locationLogoUrl: String?,
    val dueDate: Date,
    val isOverdue: Boolean,
    override val amountDue: Double,
    val itemPosition: ItemPosition,
    val typeIconUrl: String,
    val isSelected: Boolean,
    val canBeSelected: Boolean,
    override val locationId: Long?,
    val accountId: Long,
    val accountUsername: String,
    val providerUri: String,
    val providerName: String,
    val isScan: Boolean,
    val status: BillPaymentStatus?,
    val providerStatus: ProviderStatus
) : BaseListItem(id), FilterableBill {
    /**
     * Returns true for every bill row, which tells FilterableBill callers that this item can be
     * filtered by amount.
     */
    override fun shouldFilterByAmount(): Boolean = true

    /** The amount due, under the name the bill models give it. */
    val amountDueKt: Double
        get() = amountDue

    /** The date the bill list sorts recent / oldest by: the list row holds only its due date. */
    val lastUpdate: Date
        get() = dueDate

    /**
     * Computed once when the row is built, and a null status counts as not pending.
     */
    val isPaymentPending = status == BillPaymentStatus.PENDING

    // A bill is due when something is left to pay and no payment is pending.
    private val isBillDue = amountDue > 0 && !isPaymentPending


    /**
     * For example, amountDue 12.5 with a null status gives blackBold16, while amountDue 0 or a
     * PENDING status gives greyBold16.
     */
    fun getAmountTextStyle(): String {
        return if (isBillDue) {
            "blackBold16"
        } else {
            "greyBold16"
        }
    }

    fun getCellBackground(): Background {
        return CustomBackground(
            if (isBillDue) {
                // The colour is read from ThemeProvider on each call rather than stored, so it
                // follows whatever uiConfig holds at that moment.
                ThemeProvider.uiConfig.theme.billListCell.dueBackgroundColor
            } else {
                ThemeProvider.uiConfig.theme.billListCell.paidBackgroundColor
            }
        )
    }

    /**
     * GONE rather than INVISIBLE, so rows that cannot be selected give up the checkbox's space.
     */
    fun getCheckboxVisibility(): Int {
        return if (canBeSelected) View.VISIBLE else View.GONE
    }

    fun getDueDateIcon(): String {
        // Pending takes priority over overdue, so a bill that is both pending and overdue shows
        // the pending icon.
        if (isPaymentPending) return "bills/ic_pending"
        return if (isOverdue) "bills/ic_calendar_red" else "bills/ic_calendar"
    }

    fun getDueDateTextStyle(): String {
        if (isPaymentPending) return "billPendingLabel"
        return if (isOverdue) "redRegular14" else "greyRegular14"
    }

    /**
     * Hidden only when nothing is due and no payment is pending, for example amountDue 0 with a
     * null status.
     */
    fun getDueDateVisibility(): Int {
        return if (isBillDue || isPaymentPending) View.VISIBLE else View.GONE
    }

    fun getLocationIconState(): PagoLocationIconState {
        return if (isBillDue) {
            PagoLocationIconState.REGULAR
        } else {
            PagoLocationIconState.DISABLED
        }
    }

    /**
     * A due bill, such as amountDue 30 with a null status, gets blackBold14, and any other bill
     * gets greyBold14.
     */
    fun getLocationNameStyle(): String {
        if (isBillDue) {
            if (status == BillPaymentStatus.PENDING) return "redRegular14"
            return "blackBold14"
        }
        return "greyBold14"
    }

    /**
     * Formats the due date's epoch milliseconds with the day-month-year pattern that uses spaces
     * as separators.
     */
    fun getParsedDueDate(): String {
        return DateFormatter2.format(
            dueDate.time,
            DateFormatPattern.DD_MMM_YYYY_SPACE_SEPARATOR
        )
    }

}
