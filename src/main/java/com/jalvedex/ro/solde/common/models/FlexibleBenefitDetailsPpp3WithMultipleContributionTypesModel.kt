/*
 * Carries a list of FlexibleBenefitsDetail entries plus optional global variable values, transport
 * products, active transport subscriptions, contribution types and a nullable personal
 * contribution flag, parsed from JSON and passed through a Parcel or Java serialization.
 * writeToParcel emits the details count and items, then each optional part as a presence flag with
 * its contents, and Creator.createFromParcel consumes the same sequence in the same order. Both
 * methods must be kept in step, since a parcel carries no field names and a mismatch shifts every
 * later read.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleBenefitDetailsPpp3WithMultipleContributionTypesModel(
    @b("details")
    val details: List<FlexibleBenefitsDetail>,
    @b("global_variables")
    val globalVariableCodes: HashMap<String, Double>?,
    @b("transport_products")
    val transportProviderProducts: List<TransportProviderProduct>?,
    @b("active_transport_subscriptions")
    val activeTransportSubscriptions: List<ActiveTransportSubscription>?,
    @b("contribution_types")
    val contributionTypes: List<ContributionType>?,
    @b("is_active_personal_contribution_type")
    val isActivePersonalContributionType: Boolean?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The details list is non-nullable, so only its count is written, with no presence flag
        // ahead of it.
        parcel.writeInt(details.size)
        for (item in details) {
            item.writeToParcel(parcel, flags)
        }

        // Nullable parts use a flag: 0 for null with nothing after it, 1 followed by a count and
        // that many items. A null map writes just 0.
        if (globalVariableCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(globalVariableCodes.size)

            // Each entry is written as a String key then a Double value, the order the reader
            // expects.
            for (entry in globalVariableCodes.entries) {
                parcel.writeString(entry.key)
                parcel.writeDouble(entry.value)
            }
        }

        if (transportProviderProducts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transportProviderProducts.size)
            for (product in transportProviderProducts) {
                product.writeToParcel(parcel, flags)
            }
        }

        if (activeTransportSubscriptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeTransportSubscriptions.size)
            for (sub in activeTransportSubscriptions) {
                sub.writeToParcel(parcel, flags)
            }
        }

        if (contributionTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contributionTypes.size)
            for (sub in contributionTypes) {
                sub.writeToParcel(parcel, flags)
            }
        }

        // The nullable Boolean is written as up to two ints: null gives 0; true gives 1, 1; false
        // gives 1, 0.
        if (isActivePersonalContributionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActivePersonalContributionType) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlexibleBenefitDetailsPpp3WithMultipleContributionTypesModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitDetailsPpp3WithMultipleContributionTypesModel {
            // Reads the details count with no preceding flag, mirroring the writer; a count of 0
            // yields an empty list.
            var detailsSize = parcel.readInt()
            val details: ArrayList<FlexibleBenefitsDetail> = ArrayList(detailsSize)

            while (detailsSize != 0) {
                details.add(FlexibleBenefitsDetail.CREATOR.createFromParcel(parcel))
                detailsSize--
            }

            var globalVar: HashMap<String, Double>? = null

            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                globalVar = HashMap(size)

                while (size != 0) {
                    // Keys are read with !!, which holds because the writer only stores the map's
                    // String keys.
                    globalVar[parcel.readString()!!] = parcel.readDouble()
                    size--
                }
            }

            // The three list parts below each read a flag, then a count, then items parsed by that
            // type's CREATOR.
            var transaportProducts: ArrayList<TransportProviderProduct>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                transaportProducts = ArrayList(size)

                while (size != 0) {
                    transaportProducts.add(TransportProviderProduct.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            var activeCards: ArrayList<ActiveTransportSubscription>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                activeCards = ArrayList(size)

                while (size != 0) {
                    activeCards.add(ActiveTransportSubscription.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            var flexConstributionTypes: ArrayList<ContributionType>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                flexConstributionTypes = ArrayList(size)

                while (size != 0) {
                    flexConstributionTypes.add(ContributionType.CREATOR.createFromParcel(parcel))
                    size--
                }
            }

            var activePersonalContributionType: Boolean? = null
            // Undoes the two-int Boolean encoding: a first int of 0 leaves the value null,
            // otherwise the second int gives true when nonzero. For example, 1, 0 reads back as
            // false.
            if(parcel.readInt() != 0) {
                activePersonalContributionType = parcel.readInt() != 0
            }


            return FlexibleBenefitDetailsPpp3WithMultipleContributionTypesModel(
                details,
                globalVar,
                transaportProducts,
                activeCards,
                flexConstributionTypes,
                activePersonalContributionType
            )
        }

        override fun newArray(size: Int): Array<FlexibleBenefitDetailsPpp3WithMultipleContributionTypesModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitDetailsPpp3WithMultipleContributionTypesModel> =
            Creator()
    }
}
