/*
 * Runs one of two UI updates on a fragment, chosen by kind. For kind 1, the benefit details screen
 * reads the minimum order value, shows a toast with it and writes it into the value field with the
 * cursor at the end. Every other kind measures the header on the subscriptions screen and uses its
 * height as the content's top padding.
 */
package app.ui.update

import android.widget.Toast
import com.google.android.gms.internal.measurement.b2_2
import com.upromania.galdenor.R
import app.localization.LocalizedStrings
import app.benefit.details.BenefitDetailsPagoFragment
import app.benefit.details.BenefitViewModel
import galdenor.pririno.PointsPagoBenefitResponse as PririnoBenefitPagoResponse
import app.subscriptions.SubscriptionsFragment
import app.ui.binding.PririnoBenefitsBinding3
import app.ui.binding.ConsentListBinding
import app.ui2.getBinding
import app.ui2.getViewModel
import app.benefit.details.valueEditText
import app.benefit.details.valueInput
import app.util6.StringUtils
import java.util.Locale

/**
 * target is cast to the fragment type that matches kind, so a mismatched pair throws
 * ClassCastException in run.
 */
class UiUpdateRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val fragment = target as BenefitDetailsPagoFragment
                // If the response, minOrderValue, value or raw is null, nothing in this branch
                // runs.
                val minOrderValueResponse = (fragment.getViewModel() as BenefitViewModel)
                    .benefitResponse.value as PririnoBenefitPagoResponse?

                minOrderValueResponse?.minOrderValue?.value?.raw?.let { raw ->
                    val minValueAsDouble = raw.toDoubleOrNull()
                    // A raw value that does not parse as a number skips both the toast and the
                    // field update.
                    if (minValueAsDouble != null) {
                        // "%.0f" rounds to no decimal places in the default locale, so "49.6"
                        // becomes "50".
                        val minTwoDecimals = String.format(Locale.getDefault(), "%.0f", minValueAsDouble.toDouble())
                        val ctx1 = fragment.context
                        // The toast is skipped when the fragment has no context, but the field
                        // update below still runs.
                        if (ctx1 != null) {
                            Toast.makeText(
                                ctx1,
                                LocalizedStrings.translate(
                                    ctx1.getString(R.string.galdenor_pririno_benefit_value_must_be_greater_than)) +
                                        " " + minTwoDecimals, Toast.LENGTH_LONG
                            ).show()
                        }

                        val symbol = ((fragment.getViewModel() as BenefitViewModel)
                            .benefitResponse.value as PririnoBenefitPagoResponse?)
                            ?.minOrderValue?.value?.symbol
                        // A non-empty symbol is added after a leading space; a null or empty
                        // symbol adds nothing.
                        val appendedSymbol =
                            if (!symbol.isNullOrEmpty()) StringUtils.concat(
                                " ",
                                ((fragment.getViewModel() as BenefitViewModel)
                                    .benefitResponse.value as PririnoBenefitPagoResponse?)
                                    ?.minOrderValue?.value?.symbol)
                            else ""
                        val concatenated = b2_2.g(minTwoDecimals, appendedSymbol)

                        val binding = fragment.getBinding() as PririnoBenefitsBinding3
                        binding.valueInput.valueEditText.setText(concatenated)
                        // Putting the selection at the text's length places the cursor after the
                        // last character.
                        binding.valueInput.valueEditText.setSelection(concatenated.length)
                    }
                }
            }
            else -> {
                val fragment = target as SubscriptionsFragment
                val consentListBinding = fragment.getBinding() as ConsentListBinding
                // A missing header counts as height 0, and the value is stored on the fragment
                // before it is used.
                fragment.headerHeight = consentListBinding.header?.height ?: 0
                val subBinding = fragment.getBinding() as ConsentListBinding
                // Only the top padding changes; left, right and bottom keep their current values.
                subBinding.content.setPadding(
                    subBinding.content.paddingLeft,
                    fragment.headerHeight,
                    subBinding.content.paddingRight,
                    subBinding.content.paddingBottom,
                )
            }
        }
    }
}
