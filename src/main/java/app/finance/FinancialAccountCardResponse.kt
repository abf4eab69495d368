/*
 * Holds one account entry filled by Gson: identifiers, product naming, two BenefitPriceResponse
 * amounts and a nested CardDetailsResponse. Getters expose most fields, and setCard is the only
 * setter. equals and hashCode cover all seven fields, so the nested card's field-by-field
 * comparison and hash take part.
 */
package app.finance

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FinancialAccountCardResponse : Serializable {
	@SerializedName("id")
	private var id: String? = null

	@SerializedName("customer_id")
	private var customerId: String? = null

	@SerializedName("product")
	private var product: String? = null

	/**
	 * Gson reads this from the key productName or, when that key is absent, from product_name; if
	 * both keys appear, whichever comes last in the JSON wins.
	 */
	@SerializedName(alternate = ["product_name"], value = "productName")
	private var productName: String? = null

	@SerializedName("balance")
	private var balance: BenefitPriceResponse? = null

	@SerializedName("converted")
	private var converted: BenefitPriceResponse? = null

	@SerializedName("card")
	private var card: CardDetailsResponse? = null

	fun getId(): String? {
		return this.id
	}

	fun getProduct(): String? {
		return this.product
	}

	fun getProductName(): String? {
		return this.productName
	}

	fun getBalance(): BenefitPriceResponse? {
		return this.balance
	}

	fun getConverted(): BenefitPriceResponse? {
		return this.converted
	}

	fun getCard(): CardDetailsResponse? {
		return this.card
	}

	/**
	 * Changing the card changes equals and hashCode, so an instance kept in a hash set or used as
	 * a map key must be removed before this call and re-added after.
	 */
	fun setCard(value: CardDetailsResponse?) {
		this.card = value
	}

	override fun toString(): String {
		return "GaldeNorFinancialAccountCardResponse(id=" + this.id + ", customerId=" + this.customerId + ", product=" + this.product + ", productName=" + this.productName + ", balance=" + this.balance + ", converted=" + this.converted + ", card=" + this.card + ")"
	}

	/**
	 * A null id hashes to 0, as equals accepts one. The nested card's hash is also included.
	 */
	override fun hashCode(): Int {
		var result = this.id?.hashCode() ?: 0
		val customerId = this.customerId
		result = result * 31 + (if (customerId != null) customerId.hashCode() else 0)
		val product = this.product
		result = result * 31 + (if (product != null) product.hashCode() else 0)
		val productName = this.productName
		result = result * 31 + (if (productName != null) productName.hashCode() else 0)
		val balance = this.balance
		result = result * 31 + (if (balance != null) balance.hashCode() else 0)
		val converted = this.converted
		result = result * 31 + (if (converted != null) converted.hashCode() else 0)
		val card = this.card
		// The if is the whole right operand of +, so a null card adds 0 to result times 31.
		return result * 31 + if (card != null) card.hashCode() else 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is FinancialAccountCardResponse) {
			return false
		}
		if (this.id != other.id) {
			return false
		}
		if (this.customerId != other.customerId) {
			return false
		}
		if (this.product != other.product) {
			return false
		}
		if (this.productName != other.productName) {
			return false
		}
		if (this.balance != other.balance) {
			return false
		}
		if (this.converted != other.converted) {
			return false
		}
		// Comparing cards calls CardDetailsResponse.equals, which checks all of the card's fields.
		return if (this.card != other.card) {
			false
		} else true
	}
}
