/*
 * Holds one benefit cashout item as mapped from JSON by Gson, where each field takes its value
 * from the key named in @SerializedName. The class exposes that data through the ItemDetails
 * overrides and plain getters. equals, hashCode and toString all cover the same seventeen fields,
 * including description, rationale, canEnableAutoTopUp and step, which have no getter.
 */
package app.benefits

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitBudgetValueResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import app.benefit.CanOrder
import analytics.tracking.ItemDetails

class PririnoBenefitCashoutResponse : ItemDetails {
    /**
     * id and title are lateinit and are set only by deserialization. If the JSON lacks either key,
     * any read of that field throws UninitializedPropertyAccessException, and this includes
     * hashCode and toString.
     */
    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("title")
    private lateinit var title: String

    @SerializedName("type")
    private var apiType: String? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("rationale")
    private var rationale: String? = null

    @SerializedName("partner")
    private var partner: BenefitPartnerResponse? = null

    @SerializedName("brand")
    private var brand: BenefitBrandResponse? = null

    @SerializedName("can_order")
    private var canOrder: CanOrder? = null

    @SerializedName("can_enable_auto_topup")
    private var canEnableAutoTopUp: Boolean? = null

    @SerializedName("min_order_value")
    private var minOrderValue: BenefitMinOrderValueResponse? = null

    @SerializedName("maximum_topup_limit")
    private var maximumTopupLimit: BenefitPriceResponse? = null

    @SerializedName("budget")
    private var budget: List<BenefitBudgetValueResponse>? = null

    @SerializedName("term_and_condition")
    private var termsAndConditionsContent: String? = null

    @SerializedName("fiscal_treatment")
    private var fiscalInformation: String? = null

    @SerializedName("step")
    private var step: String? = null

    override fun getItemId(): String
        = id

    val itemName: String
        get() = title

    override fun getTitle(): String = itemName

    /**
     * Always -1.0, whatever the JSON holds.
     */
    override fun getPrice(): Double
        = -1.0

    /**
     * A missing or null "type" gives "".
     */
    override fun getType(): String
        = apiType ?: ""

    fun getBrand(): BenefitBrandResponse? = brand

    fun getBudget(): List<BenefitBudgetValueResponse>? = budget

    fun getCanOrder(): CanOrder? = canOrder

    fun getFiscalInformation(): String? = fiscalInformation

    fun getId(): String = id

    fun getImageUrl(): String? = imageUrl

    fun getMaximumTopupLimit(): BenefitPriceResponse? = maximumTopupLimit

    fun getMinOrderValue(): BenefitMinOrderValueResponse? = minOrderValue

    fun getPartner(): BenefitPartnerResponse? = partner

    fun getTermsAndConditionsContent(): String? = termsAndConditionsContent

    fun getTitleText(): String = title

    /**
     * Two objects are equal only when every one of the seventeen fields is equal, compared with
     * ==, so a null matches only a null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PririnoBenefitCashoutResponse) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (apiType != other.apiType) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (rationale != other.rationale) return false
        if (partner != other.partner) return false
        if (brand != other.brand) return false
        if (canOrder != other.canOrder) return false
        if (canEnableAutoTopUp != other.canEnableAutoTopUp) return false
        if (minOrderValue != other.minOrderValue) return false
        if (maximumTopupLimit != other.maximumTopupLimit) return false
        if (budget != other.budget) return false
        if (termsAndConditionsContent != other.termsAndConditionsContent) return false
        if (fiscalInformation != other.fiscalInformation) return false
        if (step != other.step) return false
        return true
    }

    /**
     * Folds each field in declaration order with the multiplier 31, and a null field counts as 0.
     * For example, with only id and title set, the result is 31 × id.hashCode() +
     * title.hashCode(), multiplied by 31 fifteen more times.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (apiType?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (rationale?.hashCode() ?: 0)
        result = 31 * result + (partner?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (canOrder?.hashCode() ?: 0)
        result = 31 * result + (canEnableAutoTopUp?.hashCode() ?: 0)
        result = 31 * result + (minOrderValue?.hashCode() ?: 0)
        result = 31 * result + (maximumTopupLimit?.hashCode() ?: 0)
        result = 31 * result + (budget?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditionsContent?.hashCode() ?: 0)
        result = 31 * result + (fiscalInformation?.hashCode() ?: 0)
        result = 31 * result + (step?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GaldeNorPririnoBenefitCashoutResponse(id=$id, title=$title, apiType=$apiType, imageUrl=$imageUrl, " +
            "description=$description, rationale=$rationale, partner=$partner, brand=$brand, " +
            "canOrder=$canOrder, canEnableAutoTopUp=$canEnableAutoTopUp, minOrderValue=$minOrderValue, " +
            "maximumTopupLimit=$maximumTopupLimit, budget=$budget, " +
            "termsAndConditionsContent=$termsAndConditionsContent, fiscalInformation=$fiscalInformation, " +
            "step=$step)"
}
