/*
 * Holds the account list and a flag read from the key add, filled by Gson and compared by value
 * over both.
 */
package app.finance

import com.google.gson.annotations.SerializedName

class FinancialAccountCardsDataResponse {
	@SerializedName("accounts")
	private var accounts: List<FinancialAccountCardResponse?>? = null

	@SerializedName("add")
	private var canAddNew: Boolean = false

	fun getAccounts(): List<FinancialAccountCardResponse?>? {
		return this.accounts
	}

	fun getAdd(): Boolean {
		return this.canAddNew
	}

	override fun toString(): String {
		return "GaldeNorFinancialAccountCardsDataResponse(accounts=" + this.accounts + ", canAddNew=" + this.canAddNew + ")"
	}

	override fun hashCode(): Int {
		val accounts = this.accounts
		val result = if (accounts != null) accounts.hashCode() else 0
		// Boxing gives Java's Boolean hash, which is 1231 for true and 1237 for false.
		return result * 31 + java.lang.Boolean.valueOf(this.canAddNew).hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is FinancialAccountCardsDataResponse) {
			return false
		}
		// List equality compares elements one by one in order, so the same accounts in a different
		// order are unequal.
		if (this.accounts != other.accounts) {
			return false
		}
		return if (this.canAddNew != other.canAddNew) {
			false
		} else true
	}
}
