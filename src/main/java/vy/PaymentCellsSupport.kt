package vy

import androidx.compose.foundation.lazy.LazyListState
import app.pago.payment.domain.models.payment.list.PagoPaymentCheckoutRcaCellItem
import app.pago.payment.domain.models.payment.list.PagoPaymentStatusRcaCellItem

/** The scroll state of the payment cell list. */
typealias CellsState = LazyListState

/** The RCA rows' second line (the models call it subTitle). */
internal val PagoPaymentCheckoutRcaCellItem.subtitle: String
    get() = subTitle

internal val PagoPaymentStatusRcaCellItem.subtitle: String
    get() = subTitle
