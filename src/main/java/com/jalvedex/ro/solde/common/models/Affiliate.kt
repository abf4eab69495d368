/*
 * Describes an affiliate read from JSON through Gson's @b key mapping, nesting an Address, a list
 * of Offer and two CategoryConfig values, and is Serializable for Java serialization. Its equality
 * and hashing cover only part of the fields, and distanceFormatted turns the raw distance into a
 * display string.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class Affiliate(
    @b("affiliate_id") var affiliateId: Long?,
    @b("name") var name: String?,
    @b("description") var description : String?,
    @b("icon") var icon : String?,
    @b("image") var image: String?,
    @b("phone") var phone: String?,
    @b("email") var email: String?,
    @b("link") var link: String?,
    @b("decorate") var decorate: Boolean?,
    @b("vat_code") var vatCode: String?,
    @b("distance") var distance: Float?,
    @b("address") var address: Address?,
    @b("offers") var offers: List<Offer?>?,
    @b("category_1") var category1 : CategoryConfig?,
    @b("category_2") var category2: CategoryConfig?
) : Serializable {
    /**
     * Compares only affiliateId, name, image, vatCode, distance, address, offers and both
     * categories; description, icon, phone, email, link and decorate are ignored, so affiliates
     * that differ only there count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Affiliate

        if (affiliateId != other.affiliateId) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (vatCode != other.vatCode) return false
        if (distance != other.distance) return false
        if (address != other.address) return false
        if (offers != other.offers) return false
        if (category1 != other.category1) return false
        return category2 == other.category2
    }

    /**
     * Hashes the same subset as equals, in the same order, so equal affiliates get equal hashes; a
     * null field adds 0.
     */
    override fun hashCode(): Int {
        var result = affiliateId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (vatCode?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (offers?.hashCode() ?: 0)
        result = 31 * result + (category1?.hashCode() ?: 0)
        result = 31 * result + (category2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Affiliate(affiliateId=$affiliateId, name=$name, image=$image, vatCode=$vatCode, distance=$distance, address=$address, offers=$offers, category1=$category1, category2=$category2)"
    }

    /**
     * Null distance gives null. Values below 1000 print with two decimals and "m", others are
     * divided by 1000 and get "km": 850f gives "850.00m", 1500f gives "1.50km". String.format uses
     * the default locale, so the decimal mark may be a comma.
     */
    val distanceFormatted: String? get(){
        return distance?.let {
            val m = 1000f
            val format = "%.2f"
            if (it < m) {
                return String.format(format, it) + "m"
            } else {
                return String.format(format, it / m) + "km"
            }
        }
    }
}
