/*
 * Holds an amount and date pair filled by Gson, compared and hashed by value over both fields.
 */
package app.finance

import app.benefit8.BenefitPriceResponse
import app.budget.ItemDiffCallback
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ExpiringFundItemResponse : Serializable {
	@SerializedName("amount")
	private var amount: BenefitPriceResponse? = null

	@SerializedName("date")
	private var date: String? = null

	fun getAmount(): BenefitPriceResponse? {
		return this.amount
	}

	fun getDate(): String? {
		return this.date
	}

	override fun toString(): String {
		return "GaldeNorFinancialAccountExpiringFundItemResponse(amount=" + this.amount + ", date=" + this.date + ")"
	}

	override fun hashCode(): Int {
		val amount = this.amount
		val result = if (amount != null) amount.hashCode() else 0
		val date = this.date
		// A null field adds 0, so an item with only date set hashes to the date's own hash, since
		// 0 times 31 is 0.
		return result * 31 + if (date != null) date.hashCode() else 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ExpiringFundItemResponse) {
			return false
		}
		if (this.amount != other.amount) {
			return false
		}
		return if (this.date != other.date) {
			false
		} else true
	}

	companion object {
		/**
		 * JvmField exposes SPEC as a static field on the class, so Java code reads it directly;
		 * every caller shares this one ItemDiffCallback instance.
		 */
		@JvmField
		val SPEC: ItemDiffCallback = ItemDiffCallback(11)
	}
}
