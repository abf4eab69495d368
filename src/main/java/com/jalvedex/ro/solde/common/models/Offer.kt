/*
 * Describes one offer as Gson maps it from JSON, with every field but offerId nullable, and
 * defines value equality over all eleven fields. equals and hashCode use the same set of fields,
 * so equal offers always hash alike. The companion DIFF_CALLBACK reuses equals for both of
 * RecyclerView DiffUtil's checks.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class Offer(
    @b("offer_id") var offerId: Int,
    @b("offer_type") var offerType: Int?,
    @b("display_type") var displayType: Int?,
    @b("priority") var priority: Int?,
    @b("description_short") var descriptionShort: String?,
    @b("description_long") var descriptionLong: String?,
    @b("photo") var photoUrl: String?,
    @b("title") var title: String?,
    @b("link") var link: String?,
    @b("discount") var discount: Float?,
    @b("affiliates") var affiliates: List<Affiliate>?
) : Serializable {

    /**
     * Null when affiliates is null or empty; otherwise returns the item at index 0.
     */
    fun getFirstAffiliate() = affiliates?.firstOrNull()

    /**
     * Only an object of exactly the Offer class can match, not a subclass; fields are then
     * compared one by one, and affiliates is compared as a list, so Affiliate's own equality
     * decides that step.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Offer

        if (offerId != other.offerId) return false
        if (offerType != other.offerType) return false
        if (displayType != other.displayType) return false
        if (priority != other.priority) return false
        if (descriptionShort != other.descriptionShort) return false
        if (descriptionLong != other.descriptionLong) return false
        if (photoUrl != other.photoUrl) return false
        if (title != other.title) return false
        if (discount != other.discount) return false
        if (affiliates != other.affiliates) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Combines the fields with the multiply-by-31 scheme. Null fields add 0, and the nullable Int
     * fields add their own value, e.g. offerId 5 and offerType 2 give 31*5+2 = 157 before
     * displayType is folded in.
     */
    override fun hashCode(): Int {
        var result = offerId
        result = 31 * result + (offerType ?: 0)
        result = 31 * result + (displayType ?: 0)
        result = 31 * result + (priority ?: 0)
        result = 31 * result + (descriptionShort?.hashCode() ?: 0)
        result = 31 * result + (descriptionLong?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (affiliates?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Offer(offerId=$offerId, offerType=$offerType, displayType=$displayType, priority=$priority, " +
                " link=$link, descriptionShort=$descriptionShort, descriptionLong=$descriptionLong, photoUrl=$photoUrl, title=$title, discount=$discount, affiliates=$affiliates)"
    }

    companion object {

        /**
         * Because areItemsTheSame compares full equality, an offer whose content changed counts as
         * a different item, so DiffUtil removes and inserts it rather than updating it in place.
         */
        val DIFF_CALLBACK = object : ItemCallback<Offer>() {
            override fun areItemsTheSame(old: Offer, new: Offer): Boolean = old == new

            override fun areContentsTheSame(old: Offer, new: Offer): Boolean = old == new
        }
    }
}
