/*
 * Rebuilds the adapter's list each time the observed summary changes. Up to six sections are
 * checked in a fixed order: available, yearBudget, monthAllocations, lastBudgetCredit, monthTaxes,
 * ppp3. Each adds one row only when it is present and its show flag is true, and a null summary
 * submits an empty list. Every row gets a localized title, using a dated text when a date part can
 * be built and a no-date text otherwise. Its amount is split by PririnoSummaryFragment.splitAmount
 * and formatCents.
 */
package pririno.summary

import androidx.lifecycle.Observer
import app.localization.LocalizedStrings
import app.util5.AppUtils as DateFormatUtils
import com.upromania.galdenor.R
import galdenor.pririno.summary.GaldeNorPririnoSummaryData

class SummaryListBuilder(private val fragment: PririnoSummaryFragment) : Observer<GaldeNorPririnoSummaryData?> {

    override fun onChanged(summary: GaldeNorPririnoSummaryData?) {
        // A fresh list is submitted every time, so ListAdapter diffs it against the previous one
        // by title.
        fragment.adapter.submitList(mutableListOf<PririnoSummaryListItem>().apply {
            // show must be exactly true, so a null flag hides the row just like false.
            summary?.available?.takeIf { it.show == true }?.let { budget ->

                val dateAsRomanianPattern = "dd MMM yyyy"
                val dateWithoutHoursPattern = "yyyy-MM-dd"

                // A missing date is passed as an empty string, and an empty result selects the
                // no-date text below.
                val datePart = DateFormatUtils.reformatDate(budget.date ?: "",
                        dateAsRomanianPattern, dateWithoutHoursPattern)

                val availableBudgetDescription = if (datePart.isNotEmpty()) {
                    // The formatted date fills the description template through
                    // LocalizedStrings.format; the no-date branch only translates the fixed text.
                    LocalizedStrings.format(fragment.getString(R.string.budget_availableBudget_description),
                            datePart)
                } else {
                    LocalizedStrings.translate(fragment.getString(R.string.budget_availableBudget_no_date_description))
                }

                // Missing or unparsable raw text counts as 0.0, shown as "0" and ",00"; e.g.
                // "1500.5" becomes "1500" and ",50".
                val totalAsDouble = budget.total?.raw?.toDoubleOrNull() ?: 0.0
                val size = PririnoSummaryFragment.splitAmount(totalAsDouble)
                // With no symbol, the caption ends in the cents and a trailing space.
                val symbol = budget.total?.symbol ?: ""
                // The whole part is the plain Int text with no digit grouping, e.g. "1500".
                val totalIntPart = "${size.first}"
                val totalDecimalsPart = PririnoSummaryFragment.formatCents(size.second)
                add(PririnoSummaryListItem(availableBudgetDescription, totalIntPart, totalDecimalsPart,
                        symbol))
            }

            summary?.yearBudget?.takeIf { it.show == true }?.let { budget ->

                val availableBudgetDescription = if (budget.year.isNullOrEmpty()) {
                    LocalizedStrings.translate(fragment.getString(R.string.budget_yearBudget_no_date_description))
                } else {
                    val datePart = budget.year ?: ""
                    LocalizedStrings.format(fragment.getString(R.string.budget_yearBudget_description),
                            datePart)
                }

                val totalAsDouble = budget.total?.raw?.toDoubleOrNull() ?: 0.0
                val size = PririnoSummaryFragment.splitAmount(totalAsDouble)
                val symbol = budget.total?.symbol ?: ""
                val totalIntPart = "${size.first}"
                val totalDecimalsPart = PririnoSummaryFragment.formatCents(size.second)
                add(PririnoSummaryListItem(availableBudgetDescription, totalIntPart, totalDecimalsPart,
                        symbol))
            }

            summary?.monthAllocations?.takeIf { it.show == true }?.let { budget ->

                val datePart = budget.month?.toIntOrNull()?.let {
                    DateFormatUtils.monthName(it)
                }
                val yearPart = budget.year

                val availableBudgetDescription = if (datePart.isNullOrEmpty() || yearPart.isNullOrEmpty()) {
                    LocalizedStrings.translate(fragment.getString(R.string.budget_monthAllocations_no_date_description))
                } else {
                    LocalizedStrings.format(fragment.getString(R.string.budget_monthAllocations_description),
                            "$datePart $yearPart")
                }

                val totalAsDouble = budget.total?.raw?.toDoubleOrNull() ?: 0.0
                val size = PririnoSummaryFragment.splitAmount(totalAsDouble)
                val symbol = budget.total?.symbol ?: ""
                val totalIntPart = "${size.first}"
                val totalDecimalsPart = PririnoSummaryFragment.formatCents(size.second)
                add(PririnoSummaryListItem(availableBudgetDescription, totalIntPart, totalDecimalsPart,
                        symbol))
            }

            summary?.lastBudgetCredit?.takeIf { it.show == true }?.let { budget ->

                val dateAsRomanianPattern = "dd MMM yyyy"
                // This section passes dd-MM-yyyy as the second pattern, unlike the yyyy-MM-dd used
                // for the available budget.
                val dateWithoutHoursPattern = "dd-MM-yyyy"
                val datePart = DateFormatUtils.reformatDate(budget.date ?: "",
                        dateAsRomanianPattern, dateWithoutHoursPattern)

                val availableBudgetDescription = if (datePart.isNotEmpty()) {
                    LocalizedStrings.format(fragment.getString(R.string.budget_lastBudgetCredit_description),
                            datePart)
                } else {
                    LocalizedStrings.translate(fragment.getString(R.string.budget_lastBudgetCredit_no_date_description))
                }

                val totalAsDouble = budget.total?.raw?.toDoubleOrNull() ?: 0.0
                val size = PririnoSummaryFragment.splitAmount(totalAsDouble)
                val symbol = budget.total?.symbol ?: ""
                val totalIntPart = "${size.first}"
                val totalDecimalsPart = PririnoSummaryFragment.formatCents(size.second)
                add(PririnoSummaryListItem(availableBudgetDescription, totalIntPart, totalDecimalsPart,
                        symbol))
            }

            // Uses the same month and year handling as monthAllocations, with the month-taxes
            // texts.
            summary?.monthTaxes?.takeIf { it.show == true }?.let { budget ->

                val datePart = budget.month?.toIntOrNull()?.let {
                    DateFormatUtils.monthName(it)
                }
                val yearPart = budget.year

                val availableBudgetDescription = if (datePart.isNullOrEmpty() || yearPart.isNullOrEmpty()) {
                    LocalizedStrings.translate(fragment.getString(R.string.budget_monthTaxes_no_date_description))
                } else {
                    LocalizedStrings.format(fragment.getString(R.string.budget_monthTaxes_description),
                            "$datePart $yearPart")
                }

                val totalAsDouble = budget.total?.raw?.toDoubleOrNull() ?: 0.0
                val size = PririnoSummaryFragment.splitAmount(totalAsDouble)
                val symbol = budget.total?.symbol ?: ""
                val totalIntPart = "${size.first}"
                val totalDecimalsPart = PririnoSummaryFragment.formatCents(size.second)
                add(PririnoSummaryListItem(availableBudgetDescription, totalIntPart, totalDecimalsPart,
                        symbol))
            }

            // Uses the same date handling as lastBudgetCredit, with the budget_ppp3 texts; when
            // shown, this row is always last.
            summary?.ppp3?.takeIf { it.show == true }?.let { budget ->

                val dateAsRomanianPattern = "dd MMM yyyy"
                val dateWithoutHoursPattern = "dd-MM-yyyy"
                val datePart = DateFormatUtils.reformatDate(budget.date ?: "",
                        dateAsRomanianPattern, dateWithoutHoursPattern)

                val availableBudgetDescription = if (datePart.isNotEmpty()) {
                    LocalizedStrings.format(fragment.getString(R.string.budget_ppp3),
                            datePart)
                } else {
                    LocalizedStrings.translate(fragment.getString(R.string.budget_ppp3_no_date))
                }

                val totalAsDouble = budget.total?.raw?.toDoubleOrNull() ?: 0.0
                val size = PririnoSummaryFragment.splitAmount(totalAsDouble)
                val symbol = budget.total?.symbol ?: ""
                val totalIntPart = "${size.first}"
                val totalDecimalsPart = PririnoSummaryFragment.formatCents(size.second)
                add(PririnoSummaryListItem(availableBudgetDescription, totalIntPart, totalDecimalsPart,
                        symbol))
            }
        })
    }
}
