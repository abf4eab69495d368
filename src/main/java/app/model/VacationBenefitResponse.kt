/*
 * Models one benefit offer read from JSON: Gson fills each nullable property by reflection from
 * the key named in its @SerializedName, and the object is handed to analytics through the
 * ItemDetails interface. The @get:JvmName renames move the Kotlin getters of itemId, type and
 * title off the getItemId, getType and getTitle signatures, so the explicit overrides can provide
 * those methods without a JVM clash. equals, hashCode and toString all walk the same fifteen
 * serialized fields in the same order, which keeps equal objects at equal hashes.
 */
package app.model

import analytics.tracking.ItemDetails
import app.benefit.CanOrder
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

class VacationBenefitResponse : ItemDetails {
    /**
     * Fixed at -1.0 for every instance; no JSON field feeds it.
     */
    override fun getPrice(): Double = -1.0
    /**
     * id and label have no backing field, so Gson neither reads nor writes them; they only forward
     * to itemId and title.
     */
    val id: String?
        get() = itemId
    val label: String?
        get() = title

    /**
     * Without this rename the generated getter would be getItemId and collide with the override
     * below; the same holds for type and title.
     */
    @SerializedName("id")
    @get:JvmName("itemIdValue")
    val itemId: String? = null

    override fun getItemId(): String? = itemId

    @SerializedName("type")
    @get:JvmName("typeValue")
    val type: String? = null

    override fun getType(): String? = type

    @SerializedName("title")
    @get:JvmName("titleValue")
    val title: String? = null

    override fun getTitle(): String? = title

    @SerializedName("image_url")
    val imageUrl: String? = null

    @SerializedName("description")
    val description: String? = null

    /**
     * Private, so only this class reads it, yet it still takes part in equality, hashing and
     * toString.
     */
    @SerializedName("rationale")
    private val rationale: String? = null

    @SerializedName("partner")
    val partner: BenefitPartnerResponse? = null

    @SerializedName("brand")
    val brand: BenefitBrandResponse? = null

    @SerializedName("step")
    val step: String? = null

    @SerializedName("minimum_value_per_order")
    val minimumValuePerOrder: BenefitMinOrderValueResponse? = null

    @SerializedName("maximum_topup_limit")
    val maximumTopupLimit: BenefitPriceResponse? = null

    @SerializedName("term_and_condition")
    val termsAndConditions: String? = null

    @SerializedName("fiscal_treatment")
    val fiscalInformation: String? = null

    @SerializedName("can_order")
    val canOrder: CanOrder? = null

    @SerializedName("default_value")
    val defaultValue: BenefitPriceResponse? = null
    /**
     * Requires the exact same runtime class, then compares each field with its own equals,
     * treating two nulls as equal and a null against a value as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val b = other as VacationBenefitResponse
        // Each line returns false at the first differing field; a match falls through to the next
        // field.
        if (if (itemId != null) itemId != b.itemId else b.itemId != null) return false
        if (if (type != null) type != b.type else b.type != null) return false
        if (if (title != null) title != b.title else b.title != null) return false
        if (if (imageUrl != null) imageUrl != b.imageUrl else b.imageUrl != null) return false
        if (if (description != null) description != b.description else b.description != null) return false
        if (if (rationale != null) rationale != b.rationale else b.rationale != null) return false
        if (if (partner != null) partner != b.partner else b.partner != null) return false
        if (if (brand != null) brand != b.brand else b.brand != null) return false
        if (if (step != null) step != b.step else b.step != null) return false
        if (if (minimumValuePerOrder != null) minimumValuePerOrder != b.minimumValuePerOrder else b.minimumValuePerOrder != null) return false
        if (if (maximumTopupLimit != null) maximumTopupLimit != b.maximumTopupLimit else b.maximumTopupLimit != null) return false
        if (if (termsAndConditions != null) termsAndConditions != b.termsAndConditions else b.termsAndConditions != null) return false
        if (if (fiscalInformation != null) fiscalInformation != b.fiscalInformation else b.fiscalInformation != null) return false
        if (if (canOrder != null) canOrder != b.canOrder else b.canOrder != null) return false
        // The last field's comparison is returned as the result itself instead of an early false.
        return if (defaultValue != null) defaultValue == b.defaultValue else b.defaultValue == null
    }

    /**
     * Folds the fields with the multiplier 31 in Int arithmetic, which wraps on overflow. Worked:
     * with all fields null the result is 0; with only defaultValue set it is that value's hash;
     * with only itemId set to hash h it is h times 31 to the 14th, since fourteen multiplications
     * follow it.
     */
    override fun hashCode(): Int {
        // A missing id, type, title or image URL contributes 0 before the multiply.
        var hashCode = (itemId?.hashCode() ?: 0) * 31
        hashCode = (hashCode + (type?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (title?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (imageUrl?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (description?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (rationale?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (partner?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (brand?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (step?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (minimumValuePerOrder?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (maximumTopupLimit?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (termsAndConditions?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (fiscalInformation?.hashCode() ?: 0)) * 31
        hashCode = (hashCode + (canOrder?.hashCode() ?: 0)) * 31
        return hashCode + (defaultValue?.hashCode() ?: 0)
    }

    /**
     * Null fields print as the text null through StringBuilder.append. The prefix is a fixed
     * literal rather than the class name, and two labels differ from the property names (apiType
     * for type, termsAndConditionsContent for termsAndConditions), so log searches must use these
     * labels.
     */
    override fun toString(): String {
        val b = StringBuilder("GaldeNorPririnoBenefitCoreVacationResponse(id=")
        b.append(itemId).append(", apiType=").append(type).append(", title=")
        b.append(title).append(", imageUrl=").append(imageUrl).append(", description=")
        b.append(description).append(", rationale=").append(rationale).append(", partner=")
        b.append(partner).append(", brand=").append(brand)
        b.append(", step=").append(step)
        b.append(", minimumValuePerOrder=").append(minimumValuePerOrder)
        b.append(", maximumTopupLimit=").append(maximumTopupLimit)
        b.append(", termsAndConditionsContent=").append(termsAndConditions)
        b.append(", fiscalInformation=").append(fiscalInformation)
        b.append(", canOrder=").append(canOrder)
        b.append(", defaultValue=").append(defaultValue)
        b.append(")")
        return b.toString()
    }
}
