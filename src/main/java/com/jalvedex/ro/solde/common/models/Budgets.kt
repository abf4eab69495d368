/*
 * Groups the optional budget sections of an account, each mapped from its JSON key, and turns them
 * into display items for budget cards. createBudgetCardsAdapterItems builds one item per section
 * in a fixed order. It splits each total into whole units and two decimals with
 * getIntAndDecimalPairForDouble and attaches month, year or date labels. The PPP3 section is the
 * only one that can be left out. The class is also Parcelable: it writes each section behind a
 * presence flag and reads them back in the same order through CREATOR.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.math.pow
import utils.monthName
import utils.reformatDate
import utils.toCommaPadded
import kotlin.Pair

class Budgets(
    @b("available") var available: Available?,
    @b("year_budget") var yearBudget: YearBudget?,
    @b("month_allocations") var monthAllocations: MonthAllocations?,
    @b("month_taxes") var monthTaxes: MonthTaxes?,
    @b("last_budget_credit") var lastBudgetCredit: LastBudgetCredit?,
    @b("ppp3") var ppp3Budget: PPP3BudgetCredit?
) : Parcelable, Serializable{

    /**
     * The list always holds four items, in the order year budget, month allocations, last budget
     * credit and month taxes, plus a fifth PPP3 item when it applies. A missing section still
     * yields its card, with a total of 0.0 split into 0 and 0 and its month and year labels empty.
     */
    fun createBudgetCardsAdapterItems() : List<BudgetAdapterItem> {
        val items = arrayListOf<BudgetAdapterItem>()

        getIntAndDecimalPairForDouble(yearBudget?.total ?: 0.0).let{
            items.add(BudgetAdapterItem(
                            BudgetAdapterItem.BudgetType.YEAR_BUDGET,
                            it.first.toString(),
                            it.second.toCommaPadded(),
                            yearLbl = yearBudget?.year?.toString() ?: ""))
        }

        getIntAndDecimalPairForDouble(monthAllocations?.total ?: 0.0).let{
            items.add(BudgetAdapterItem(
                BudgetAdapterItem.BudgetType.MONTH_ALLOCATIONS,
                it.first.toString(),
                it.second.toCommaPadded(),
                monthLbl = monthAllocations?.month?.monthName() ?: "",
                yearLbl = monthAllocations?.year?.toString() ?: ""))
        }

        getIntAndDecimalPairForDouble(lastBudgetCredit?.total ?: 0.0).let{
            items.add(BudgetAdapterItem(
                BudgetAdapterItem.BudgetType.LAST_BUDGET_CREDIT,
                it.first.toString(),
                it.second.toCommaPadded(),
                dateLbl = lastBudgetCredit?.date.orEmpty().reformatDate("dd MMM yyyy", "yyyy-MM-dd")))
        }

        getIntAndDecimalPairForDouble(monthTaxes?.total ?: 0.0).let{
            items.add(BudgetAdapterItem(
                BudgetAdapterItem.BudgetType.MONTH_TAXES,
                it.first.toString(),
                it.second.toCommaPadded(),
                monthLbl = monthTaxes?.month?.monthName() ?: "",
                yearLbl = monthTaxes?.year?.toString() ?: ""))
        }

        //Add PPP3 budget only if applies and we have a valid date for it
        if(null != ppp3Budget && true == ppp3Budget?.date?.isNotEmpty())
            // This block is the body of the brace-less if above. ppp3Budget is a mutable property,
            // so Kotlin cannot smart-cast it after the null check, which is why the safe calls
            // remain.
            getIntAndDecimalPairForDouble(ppp3Budget?.total ?: 0.0).let{
                items.add(BudgetAdapterItem(
                    BudgetAdapterItem.BudgetType.PPP3_BUDGET,
                    it.first.toString(),
                    it.second.toCommaPadded(),
                    dateLbl = ppp3Budget?.date.orEmpty().reformatDate("dd MMM yyyy", "yyyy-MM-dd")))
            }

        return items
    }

    /**
     * Reads one presence flag per section, each followed by that section's own fields, in the
     * order writeToParcel writes them. A mismatch in order would hand one section's data to
     * another section's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Available.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) YearBudget.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MonthAllocations.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) MonthTaxes.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) LastBudgetCredit.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) PPP3BudgetCredit.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property is not smart-cast after its null check.
            available!!.writeToParcel(parcel, flags)
        }

        if (yearBudget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            yearBudget!!.writeToParcel(parcel, flags)
        }

        if (monthAllocations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monthAllocations!!.writeToParcel(parcel, flags)
        }

        if (monthTaxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monthTaxes!!.writeToParcel(parcel, flags)
        }

        if (lastBudgetCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastBudgetCredit!!.writeToParcel(parcel, flags)
        }

        if (ppp3Budget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ppp3Budget!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two Budgets are equal when each of the six sections is pairwise equal, with two nulls
     * counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Budgets

        if (available != other.available) return false
        if (yearBudget != other.yearBudget) return false
        if (monthAllocations != other.monthAllocations) return false
        if (monthTaxes != other.monthTaxes) return false
        if (lastBudgetCredit != other.lastBudgetCredit) return false
        if (ppp3Budget != other.ppp3Budget) return false

        return true
    }

    /**
     * Uses the same six sections as equals, in the same order, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = available?.hashCode() ?: 0
        result = 31 * result + (yearBudget?.hashCode() ?: 0)
        result = 31 * result + (monthAllocations?.hashCode() ?: 0)
        result = 31 * result + (monthTaxes?.hashCode() ?: 0)
        result = 31 * result + (lastBudgetCredit?.hashCode() ?: 0)
        result = 31 * result + (ppp3Budget?.hashCode() ?: 0)
        return result
    }

    companion object {
        // Splits a value into its integer part and its first two decimals
        fun getIntAndDecimalPairForDouble(input: Double) : Pair<Int, Int> {
            // The value is rounded to whole hundredths first, so a rounded-up fraction carries into
            // the integer part. For 7.25 this gives 7 and 25, for 5.999 it gives 6 and 0.
            val cents = Math.round(input * 10.0.pow(2))
            // Math.round on a Double returns a Long, so the division and remainder run on Long and
            // are narrowed to Int only at the end. For 1234.56, cents is 123456, value is 1234 and
            // fraction is 56.
            val value = (cents / 100).toInt()
            // The decimal part is kept non-negative. For -3.25 this gives -3 and 25.
            val fraction = Math.abs(cents % 100)
            return Pair(value, fraction.toInt())
        }
        @JvmField
        val CREATOR = object : Parcelable.Creator<Budgets> {
            override fun createFromParcel(parcel: Parcel): Budgets {
                return Budgets(parcel)
            }

            override fun newArray(size: Int): Array<Budgets?> {
                return arrayOfNulls(size)
            }
        }
    }
}
