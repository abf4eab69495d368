/*
 * Holds a location record read from JSON by Gson, whose @b annotations map snake_case keys such as
 * "postal_code" onto the properties, and is Serializable for Java serialization. Equality, hashing
 * and the text form are written by hand over all seven fields, and Affiliate's equality relies on
 * them when it compares its address.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class Address(
    @b("locality") var locality: String?,
    @b("region") var region: String?,
    @b("county") var county: String?,
    @b("postal_code") var postCode: String?,
    @b("gps_latitude") var gpsLatitude: String?,
    @b("gps_longitude") var gpsLongitude: String?,
    @b("street_name") var streetName: String?
) : Serializable {
    /**
     * Two addresses are equal only when they have the exact same class and all seven fields match,
     * nulls included; a field added later must be added here and in hashCode alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Address

        if (locality != other.locality) return false
        if (region != other.region) return false
        if (county != other.county) return false
        if (postCode != other.postCode) return false
        if (gpsLatitude != other.gpsLatitude) return false
        if (gpsLongitude != other.gpsLongitude) return false
        if (streetName != other.streetName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locality?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (gpsLatitude?.hashCode() ?: 0)
        result = 31 * result + (gpsLongitude?.hashCode() ?: 0)
        result = 31 * result + (streetName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Address(locality=$locality, region=$region, county=$county, postCode=$postCode, gpsLatitude=$gpsLatitude, gpsLongitude=$gpsLongitude, streetName=$streetName)"
    }
}
