package evterio

import android.widget.LinearLayout
import app.benefit8.BenefitPriceResponse
import app.cashback.DestineInsuranceContent
import app.cashback.DestineInsuranceDetails
import app.config3.CountryItemConfig
import app.ui.binding.SummaryBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton

// The insurance details sheet's views by their layout ids (InsuranceSummaryBinding hands them to
// SummaryBinding in this order: btnBottomDownload, btnClose, the end date, number, start date and
// value rows, then tvInsurancePartner, tvInsuranceTitle and the end date, number, start date and
// value texts). The sheet's close button is btnClose (the member closeButton is the download one).
internal val SummaryBinding.downloadButton: KeysButton get() = closeButton
internal val SummaryBinding.btnClose: ThrottleImageButton get() = menuButton
internal val SummaryBinding.llSummaryPolicyEndDate: LinearLayout get() = firstRow
internal val SummaryBinding.llSummaryPolicyNumber: LinearLayout get() = secondRow
internal val SummaryBinding.llSummaryPolicyStartDate: LinearLayout get() = thirdRow
internal val SummaryBinding.llSummaryPolicyValue: LinearLayout get() = fourthRow
internal val SummaryBinding.tvInsurer: KeysTextView get() = label1
internal val SummaryBinding.tvTitle: KeysTextView get() = label2
internal val SummaryBinding.tvEndDate: KeysTextView get() = label3
internal val SummaryBinding.tvNumber: KeysTextView get() = label4
internal val SummaryBinding.tvStartDate: KeysTextView get() = label5
internal val SummaryBinding.tvValue: KeysTextView get() = label6

// The insurance's fields as the sheet reads them (Java-style getters).
internal fun DestineInsuranceDetails.getTitle(): String? = title
internal fun DestineInsuranceDetails.getInsurer(): String? = insurer
internal fun DestineInsuranceDetails.getStartDate(): String? = startDate
internal fun DestineInsuranceDetails.getExpireDate(): String? = expireDate
internal fun DestineInsuranceDetails.getValue(): BenefitPriceResponse? = value
internal fun DestineInsuranceDetails.getNumber(): String? = number
internal fun DestineInsuranceDetails.getSerial(): String? = serial
internal fun BenefitPriceResponse.getValue(): String = value
internal fun DestineInsuranceDetails.getContent(): DestineInsuranceContent? = content
internal fun DestineInsuranceContent.getContentUrl(): String? = contentUrl
internal fun CountryItemConfig.getBaseUrl(): String? = baseUrl
