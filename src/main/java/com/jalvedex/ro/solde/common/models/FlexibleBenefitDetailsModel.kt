/*
 * Bundles one FlexibleBenefitsDetail with optional global variable values, transport products,
 * active transport subscriptions and contribution types, as parsed from JSON, so they can be
 * passed through a Parcel or Java serialization. writeToParcel writes the detail first, then each
 * optional part as a presence flag followed by a count and its items. Creator.createFromParcel
 * reads them back in exactly that order, so any added field or reordering must change both methods
 * alike.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class FlexibleBenefitDetailsModel(
    @b("details")
    val details: FlexibleBenefitsDetail,
    @b("global_variables")
    val globalVariableCodes: HashMap<String, Double>?,
    @b("transport_products")
    val transportProviderProducts: List<TransportProviderProduct>?,
    @b("active_transport_subscriptions")
    val activeTransportSubscriptions: List<ActiveTransportSubscription>?,
    @b("contribution_types")
    val contributionTypes: List<ContributionType>?
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The detail is non-nullable, so it is written with no presence flag and must be read back
        // first, before any flag.
        details.writeToParcel(parcel, flags)

        // Each nullable part starts with a flag: 0 means null and nothing more follows; 1 is
        // followed by a count and the items. For example, a null map writes just 0, while a map
        // with two entries writes 1, 2, then two key and value pairs.
        if (globalVariableCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(globalVariableCodes.size)

            // Each map entry is written as its String key followed by its Double value, the order
            // the reader uses to rebuild the map.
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

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlexibleBenefitDetailsModel> {
        override fun createFromParcel(parcel: Parcel): FlexibleBenefitDetailsModel {
            // Reads the detail without checking a flag, mirroring writeToParcel, which always
            // writes it first.
            val details: FlexibleBenefitsDetail = FlexibleBenefitsDetail.CREATOR.createFromParcel(parcel)
            var globalVar: HashMap<String, Double>? = null

            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                globalVar = HashMap(size)

                while (size != 0) {
                    // Keys are read as non-null with !!, which holds because the writer only
                    // stores the map's String keys.
                    globalVar[parcel.readString()!!] = parcel.readDouble()
                    size--
                }
            }


            // The three list parts below follow the same flag, count and item pattern, each
            // delegating item parsing to that type's CREATOR.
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


            // Lists that were written with flag 0 come back as null, not as empty lists, keeping
            // the distinction the writer recorded.
            return FlexibleBenefitDetailsModel(details, globalVar, transaportProducts, activeCards, flexConstributionTypes)
        }

        override fun newArray(size: Int): Array<FlexibleBenefitDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefitDetailsModel> = Creator()
    }
}
