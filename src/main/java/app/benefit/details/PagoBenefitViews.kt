package app.benefit.details

import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.EditTextFieldBinding
import app.ui.binding.PririnoBenefitsBinding3
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout

/**
 * The Pago points benefit screen's names for its binding's views
 * (galdenor_fragment_pririno_benefit_pago, bound by PririnoBenefitFormBinding2): the five input
 * rows are the order's e-mail, first name and last name (PagoOrder's last three fields, as the
 * order button reads them), the points and the value; the image, the partner site button, the
 * partner info and contact sections, the commission (tax) value and the scrolling content.
 */
val PririnoBenefitsBinding3.termsInput: EditTextFieldBinding
    get() = rowOne

val PririnoBenefitsBinding3.phoneNumberInput: EditTextFieldBinding
    get() = rowTwo

val PririnoBenefitsBinding3.amountInput: EditTextFieldBinding
    get() = rowThree

val PririnoBenefitsBinding3.pointsInput: EditTextFieldBinding
    get() = rowFour

val PririnoBenefitsBinding3.valueInput: EditTextFieldBinding
    get() = rowFive

val PririnoBenefitsBinding3.ivBenefitImage: ImageView
    get() = logoImage

val PririnoBenefitsBinding3.btnApplyOnPartnerSite: KeysButton
    get() = primaryButton

val PririnoBenefitsBinding3.btnBenefitOrder: KeysButton
    get() = secondaryButton

val PririnoBenefitsBinding3.partnerInfoLayout: GaldeNorPririnoBenefitPartnerInfoLayout
    get() = partnerInfo

val PririnoBenefitsBinding3.partnerContactLayout: BenefitPartnerContactBinding
    get() = summaryCard as BenefitPartnerContactBinding

val PririnoBenefitsBinding3.taxValueText: KeysTextView
    get() = subtitleText

val PririnoBenefitsBinding3.termsLinkText: KeysTextView
    get() = bodyText

val PririnoBenefitsBinding3.nsvContent: NestedScrollView
    get() = scrollView

/** An input row's text field. */
val EditTextFieldBinding.etBenefitInput: KeysEditTextView
    get() = inputField

val EditTextFieldBinding.valueEditText: KeysEditTextView
    get() = inputField
