/*
 * Carries the company options, request items and filters of a request-history response, which Gson
 * maps from JSON by the serialized names. It is a hand-written Parcelable. Each nullable section
 * is written as an int flag, 0 for null and 1 for present, followed by that section's own parcel
 * data when present. CREATOR reads the three flag-and-data pairs back in the same order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RequestsHistoryBenefits(
    @SerializedName("company_options") var companyOptions: CompanyOptions? = null,
    @SerializedName("items") var items: RequestItem? = null,
    @SerializedName("filters") var filters: RequestFilters? = null
) : Serializable, Parcelable {

    /**
     * Copies the three references only, so both objects share the same nested section objects.
     */
    constructor(requestsHistoryBenefits: RequestsHistoryBenefits) : this(
        requestsHistoryBenefits.companyOptions,
        requestsHistoryBenefits.items,
        requestsHistoryBenefits.filters
    ) {
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
            // createFromParcel reads companyOptions, then items, then filters. Reordering these
            // blocks on either side would misread the parcel.
            if (companyOptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                companyOptions?.writeToParcel(dest, flags)
            }
            if (items == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                items?.writeToParcel(dest, flags)
            }

            if (filters == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                filters?.writeToParcel(dest, flags)
            }
        }

        // region[Parcelable]
        override fun describeContents(): Int {
            return 0
        }
        // endregion[Parcelable]

            companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestsHistoryBenefits> = object : Parcelable.Creator<RequestsHistoryBenefits> {
            // Each readInt consumes a presence flag before the nested creator reads its data. A
            // flag of 0 yields null and reads nothing more for that section.
            override fun createFromParcel(parcel: Parcel): RequestsHistoryBenefits {
                return RequestsHistoryBenefits(
                    if (parcel.readInt() == 0) null else CompanyOptions.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else RequestItem.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else RequestFilters.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<RequestsHistoryBenefits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
