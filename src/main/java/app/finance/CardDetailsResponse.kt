/*
 * Holds one card's details as Gson fills them from the JSON keys in the annotations, and exposes
 * most of them through getters. The raw state string has no getter; instead each is* check
 * compares it to one CardState value, ignoring case. equals and hashCode cover all thirteen fields
 * in the same order, so instances compare by value, two nulls count as equal, and equal instances
 * hash alike.
 */
package app.finance

import com.jalvedex.ro.solde.common.models.CardState
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardDetailsResponse : Serializable {
	@SerializedName("id")
	private var id: String? = null
	@SerializedName("company")
	private var company: String? = null
	@SerializedName("pan")
	private var pan: String? = null
	@SerializedName("name")
	private var name: String? = null
	@SerializedName("expire")
	private var expire: String? = null
	@SerializedName("state")
	private var state: String? = null
	@SerializedName("contactless")
	private var contactless: Boolean? = null
	@SerializedName("active")
	private var active: Boolean? = null
	@SerializedName("data")
	private var data: Boolean? = null
	@SerializedName("wallet")
	private var wallet: Boolean? = null
	@SerializedName("image_front")
	private var imageFront: String? = null
	@SerializedName("image_back")
	private var imageBack: String? = null
	@SerializedName("virtual")
	private var virtual: Boolean? = null

	fun getId(): String? {
		return this.id
	}

	fun getCompany(): String? {
		return this.company
	}

	fun getPan(): String? {
		return this.pan
	}

	fun getName(): String? {
		return this.name
	}

	fun getExpire(): String? {
		return this.expire
	}

	fun isBlocked(): Boolean {
		// Kotlin's nullable String equals lets a null state match only when getState also returns
		// null, and it ignores letter case, so states that differ only in case count as the same
		// here.
		return this.state.equals(CardState.BLOCKED.getState(), ignoreCase = true)
	}

	/**
	 * Compares against a different CardState value than isBlocked, so a card can pass one of these
	 * two checks without the other.
	 */
	fun isCardBlocked(): Boolean {
		return this.state.equals(CardState.CARDBLOCKED.getState(), ignoreCase = true)
	}

	fun isDeactivated(): Boolean {
		return this.state.equals(CardState.DEACTIVATED.getState(), ignoreCase = true)
	}

	fun isActive(): Boolean {
		return this.state.equals(CardState.ACTIVE.getState(), ignoreCase = true)
	}

	fun getWallet(): Boolean? {
		return this.wallet
	}

	/**
	 * Returns the separate JSON flag active, not a check on state, so it can disagree with
	 * isActive, for example by being true while state is blocked.
	 */
	fun getActive(): Boolean? {
		return this.active
	}

	fun getData(): Boolean? {
		return this.data
	}

	/**
	 * A missing virtual flag counts as not virtual.
	 */
	fun isVirtual(): Boolean {
		return this.virtual == true
	}

	fun isCreated(): Boolean {
		return this.state.equals(CardState.CREATED.getState(), ignoreCase = true)
	}

	override fun toString(): String {
		return "GaldeNorFinancialAccountCardDetailsResponse(id=" + this.id + ", company=" + this.company + ", pan=" + this.pan + ", name=" + this.name + ", expire=" + this.expire + ", state=" + this.state + ", contactless=" + this.contactless + ", active=" + this.active + ", data=" + this.data + ", wallet=" + this.wallet + ", imageFront=" + this.imageFront + ", imageBack=" + this.imageBack + ", isVirtual=" + this.virtual + ")"
	}

	/**
	 * A null id hashes to 0, as equals accepts one. The 12 later fields each multiply the running
	 * result by 31 and add their hash, or 0 for null. With only id set, the result is id's hash
	 * times 31 to the 12th power, wrapping on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = this.id?.hashCode() ?: 0
		val company = this.company
		result = result * 31 + (if (company != null) company.hashCode() else 0)
		val pan = this.pan
		result = result * 31 + (if (pan != null) pan.hashCode() else 0)
		val name = this.name
		result = result * 31 + (if (name != null) name.hashCode() else 0)
		val expire = this.expire
		result = result * 31 + (if (expire != null) expire.hashCode() else 0)
		val state = this.state
		result = result * 31 + (if (state != null) state.hashCode() else 0)
		val contactless = this.contactless
		result = result * 31 + (if (contactless != null) contactless.hashCode() else 0)
		val active = this.active
		result = result * 31 + (if (active != null) active.hashCode() else 0)
		val data = this.data
		result = result * 31 + (if (data != null) data.hashCode() else 0)
		val wallet = this.wallet
		result = result * 31 + (if (wallet != null) wallet.hashCode() else 0)
		val imageFront = this.imageFront
		result = result * 31 + (if (imageFront != null) imageFront.hashCode() else 0)
		val imageBack = this.imageBack
		result = result * 31 + (if (imageBack != null) imageBack.hashCode() else 0)
		val isVirtual = this.virtual
		return result * 31 + (if (isVirtual != null) isVirtual.hashCode() else 0)
	}

	/**
	 * Uses == on nullable fields, so two nulls are equal; because hashCode hashes the same fields,
	 * equal instances always share a hash.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		// The class is final, so this accepts only CardDetailsResponse instances, which keeps
		// equals symmetric.
		if (other !is CardDetailsResponse) {
			return false
		}
		if (this.id != other.id) {
			return false
		}
		if (this.company != other.company) {
			return false
		}
		if (this.pan != other.pan) {
			return false
		}
		if (this.name != other.name) {
			return false
		}
		if (this.expire != other.expire) {
			return false
		}
		// Unlike the is* checks, this comparison is case-sensitive: two cards whose states differ
		// only in case pass the same is* check yet are unequal.
		if (this.state != other.state) {
			return false
		}
		if (this.contactless != other.contactless) {
			return false
		}
		if (this.active != other.active) {
			return false
		}
		if (this.data != other.data) {
			return false
		}
		if (this.wallet != other.wallet) {
			return false
		}
		if (this.imageFront != other.imageFront) {
			return false
		}
		if (this.imageBack != other.imageBack) {
			return false
		}
		return if (this.virtual != other.virtual) {
			false
		} else true
	}
}
