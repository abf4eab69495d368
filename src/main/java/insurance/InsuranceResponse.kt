/*
 * Gson model of an insurance item that also implements ItemDetails, so it can be used wherever
 * item details are expected. getTitle turns a missing title into an empty string, while
 * getRawTitle keeps the null. getItemId and getId both return the id. Equality and hashing cover
 * all six JSON fields.
 */
package insurance

import analytics.tracking.ItemDetails
import app.benefit8.BenefitBrandResponse
import com.google.gson.annotations.SerializedName

class InsuranceResponse : ItemDetails {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("type")
    private var type: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("brand")
    private var brand: BenefitBrandResponse? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    @SerializedName("api_url")
    private var apiUrl: String? = null

    override fun getTitle(): String = title.orEmpty()

    /**
     * Every instance reports -1.0, since no price is read from the JSON.
     */
    override fun getPrice(): Double = -1.0

    fun getApiUrl(): String? = apiUrl

    fun getBrand(): BenefitBrandResponse? = brand

    fun getId(): String? = id

    fun getImageUrl(): String? = imageUrl

    fun getRawTitle(): String? = title

    override fun getItemId(): String? = id

    override fun getType(): String? = type

    /**
     * brand is compared with BenefitBrandResponse's own equals, so two items with equal brand
     * content match only if that class defines equality by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsuranceResponse) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (brand != other.brand) return false
        if (imageUrl != other.imageUrl) return false
        if (apiUrl != other.apiUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // A null type hashes to 0 through Kotlin's nullable hashCode, as a null id does above.
        result = result * 31 + type.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (brand?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (apiUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * The label and field names here differ from the class: the type field is printed as apiType.
     */
    override fun toString(): String =
        "GaldeNorPririnoBenefitDestineInsuranceResponse(id=$id, apiType=$type, title=$title, brand=$brand, " +
            "imageUrl=$imageUrl, apiUrl=$apiUrl)"
}
