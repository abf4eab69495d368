package app.transactions.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.benefit8.BenefitPartnerContactResponse
import app.benefit8.BenefitPartnerResponse
import app.di.MapClusterController
import app.finance.Address2
import app.pagination.FinancialsTransactionsItem
import app.pagination.GaldeNorFinancialsCoreTransactionDetailsResponse
import app.pagination.PaymentKind
import app.ui.binding.TransactionDetailsBindingBase
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import ui.MapListener

// The transaction details sheet's views by their layout ids. The binding's fields follow the
// constructor's (alphabetical) order of the layout's ids: btnClose, (content), ivStatusReason,
// ivTransactionLogo, loading, mapTransactionLocation, tvTitle, tvTransactionAmount,
// tvTransactionDate, tvTransactionLocationAddress, tvTransactionStatus, tvTransactionViewId.
val TransactionDetailsBindingBase.ivStatusReason: AppCompatImageView get() = ivIcon
val TransactionDetailsBindingBase.ivTransactionLogo: AppCompatImageView get() = ivImage
val TransactionDetailsBindingBase.mapTransactionLocation: View get() = vDividerBottom
val TransactionDetailsBindingBase.tvTransactionAmount: KeysTextView get() = tvSubtitle
val TransactionDetailsBindingBase.tvTransactionDate: KeysTextView get() = tvAmount
val TransactionDetailsBindingBase.tvAddress: KeysTextView get() = tvLabel
val TransactionDetailsBindingBase.tvTransactionStatus: KeysTextView get() = tvDate

// The sheet's transaction: its details are at externalRefUrl, under the source externalRefTypeApi
// for kinds other than card (core) and bill (pago) payments (as the transactions list opens it).
val FinancialsTransactionsItem.transactionId: String? get() = externalRefUrl
val FinancialsTransactionsItem.transactionKind: PaymentKind? get() = externalRefType
val FinancialsTransactionsItem.accountId: String? get() = externalRefTypeApi

// The details' fields as the sheet reads them (Java-style getters).
fun GaldeNorFinancialsCoreTransactionDetailsResponse.getPartner(): BenefitPartnerResponse? = partner
fun GaldeNorFinancialsCoreTransactionDetailsResponse.getReason(): String? = reason
fun BenefitPartnerResponse.getImageUrl(): String? = imageUrl
fun BenefitPartnerResponse.getContact(): BenefitPartnerContactResponse? = contact
fun BenefitPartnerResponse.getAddress(): Address2? = address
fun BenefitPartnerContactResponse.getLatitude(): String? = latitude
fun BenefitPartnerContactResponse.getLongitude(): String? = longitude
fun Address2.getStreetName(): String? = streetName
fun Address2.getLocality(): String? = locality
fun Address2.getCounty(): String? = county

/** The map controller's listener, as the sheet sets it (its selection listener). */
var MapClusterController.listener: MapListener?
    get() = selectionListener as? MapListener
    set(value) {
        selectionListener = value
    }
