/*
 * Describes a label as read from JSON through Gson, with each property bound to a wire key by
 * @SerializedName, and compares instances by every property. The title accepts either a "title" or
 * a "name" key, and a label may carry nested labels, lists of benefits, offers and brands, and
 * lists of offer and benefit ids. The four private properties, id, isActive, iconUrl and treeId,
 * cannot be read from outside, yet they still count in equality, hashing and toString.
 */
package app.valnemex

import com.google.gson.annotations.SerializedName

/**
 * Since id and several other parameters have no default, the class has no no-argument constructor,
 * so Gson builds it without running the constructor: absent keys leave fields null, the defaults
 * written here are not applied, and the non-null types of id, title and screenName are not
 * enforced. Keys match exactly, so "offersIds" must arrive in camel case while the others are
 * snake case.
 */
class PririnoLabelResponse(
        @SerializedName("id")
        private val id: String ,
        @SerializedName(value = "title", alternate = ["name"])
        val title: String,
        @SerializedName("screen_name")
        val screenName: String,
        @SerializedName("is_active")
        private val isActive: Boolean,
        @SerializedName("filters_available")
        val filtersAvailable: Boolean? = null,
        @SerializedName("search_available")
        val searchAvailable: Boolean? = null,
        @SerializedName("show_as_list")
        val showAsList: Boolean? = null,
        @SerializedName("image_url")
        val imageUrl: String? = null,
        @SerializedName("cover_url")
        val coverUrl: String? = null,
        @SerializedName("icon_url")
        private val iconUrl: String? = null,
        @SerializedName("tree_id")
        private val treeId: String? = null,
        @SerializedName("labels")
        val labels: List<LabelResponse>? = null,
        @SerializedName("benefits")
        val benefits: List<LabelBenefitResponse>? = null,
        @SerializedName("offers")
        val offers: List<LabelBenefitResponse>? = null,
        @SerializedName("brands")
        val brands: List<LabelBenefitResponse>? = null,
        @SerializedName("offersIds")
        val offersIds: List<String>? = null,
        @SerializedName("benefitIds")
        val benefitIds: List<String>? = null) {


        /**
         * Checks all seventeen properties, private ones included; nested lists compare element by
         * element in order, and a null list is not equal to an empty one.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PririnoLabelResponse) return false

                if (id != other.id) return false
                if (title != other.title) return false
                if (screenName != other.screenName) return false
                if (isActive != other.isActive) return false
                if (filtersAvailable != other.filtersAvailable) return false
                if (searchAvailable != other.searchAvailable) return false
                if (showAsList != other.showAsList) return false
                if (imageUrl != other.imageUrl) return false
                if (coverUrl != other.coverUrl) return false
                if (iconUrl != other.iconUrl) return false
                if (treeId != other.treeId) return false
                if (labels != other.labels) return false
                if (benefits != other.benefits) return false
                if (offers != other.offers) return false
                if (brands != other.brands) return false
                if (offersIds != other.offersIds) return false
                return benefitIds == other.benefitIds
        }

        /**
         * Calls hashCode directly on id, title and screenName, so it needs those three non-null;
         * each nullable property adds 0 when null before the next multiplication by 31.
         */
        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + screenName.hashCode()
                result = 31 * result + isActive.hashCode()
                result = 31 * result + (filtersAvailable?.hashCode() ?: 0)
                result = 31 * result + (searchAvailable?.hashCode() ?: 0)
                result = 31 * result + (showAsList?.hashCode() ?: 0)
                result = 31 * result + (imageUrl?.hashCode() ?: 0)
                result = 31 * result + (coverUrl?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + (treeId?.hashCode() ?: 0)
                result = 31 * result + (labels?.hashCode() ?: 0)
                result = 31 * result + (benefits?.hashCode() ?: 0)
                result = 31 * result + (offers?.hashCode() ?: 0)
                result = 31 * result + (brands?.hashCode() ?: 0)
                result = 31 * result + (offersIds?.hashCode() ?: 0)
                result = 31 * result + (benefitIds?.hashCode() ?: 0)
                return result
        }

        /**
         * Prints every property, private ones included, with nested lists rendered through their
         * elements' own toString.
         */
        override fun toString(): String {
                return "GaldeNorPririnoLabelWithLabelsOrBenefitsResponse(id=$id, title=$title, screenName=$screenName, isActive=$isActive, filtersAvailable=$filtersAvailable, searchAvailable=$searchAvailable, showAsList=$showAsList, imageUrl=$imageUrl, coverUrl=$coverUrl, iconUrl=$iconUrl, treeId=$treeId, labels=$labels, benefits=$benefits, offers=$offers, brands=$brands, offersIds=$offersIds, benefitsIds=$benefitIds)"
        }

}
