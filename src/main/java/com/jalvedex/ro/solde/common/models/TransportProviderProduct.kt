/*
 * Describes a transport provider with a code, a display name and its subscription products grouped
 * under string keys, each key mapping to a list of subscription items. The map is parcelled by
 * hand as a presence flag and an entry count, then each entry's key, its list length and each item
 * written by that item's own writeToParcel. createFromParcel rebuilds the map in that same order.
 * Two helpers wrap the provider, or each map entry, in spinner items for selection lists.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlin.Pair

class TransportProviderProduct(
    @b("code")
    val code: String?,

    @b("name")
    val name: String?,

    @b("subscriptionProducts")
    val subscriptionProducts: Map<String, List<TransportProviderSubscriptionItem>>?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a map with one key holding two items writes 1, 1, the key, 2 and then each item's
     * fields; an empty map writes 1 and 0, which reads back as an empty map rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(code)
        dest?.writeString(name)
        if (subscriptionProducts == null) dest?.writeInt(0)
        else {
            dest?.run {
                writeInt(1)
                writeInt(subscriptionProducts.size)
                for (item in subscriptionProducts) {
                    writeString(item.key)
                    writeInt(item.value.size)
                    for (subscriptionItem in item.value) {
                        subscriptionItem.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransportProviderProduct> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): TransportProviderProduct {
                val code = parcel.readString()
                val name = parcel.readString()
                val subscriptionProducts = if (parcel.readInt() == 0) null
                else {
                    // mutableMapOf keeps insertion order, so entries come back in the order they
                    // were written; each count that is read drives a repeat, so a count mismatch
                    // would shift every later read.
                    mutableMapOf<String?, List<TransportProviderSubscriptionItem>>().apply {
                        repeat(parcel.readInt()) {
                            this[parcel.readString()] =
                                mutableListOf<TransportProviderSubscriptionItem>().apply {
                                    repeat(parcel.readInt()) {
                                        add(
                                            TransportProviderSubscriptionItem.CREATOR.createFromParcel(
                                                parcel
                                            )
                                        )
                                    }
                                }
                        }
                    }
                }
                return TransportProviderProduct(
                    code = code,
                    name = name,
                    // keys are read as nullable strings but are always written non-null
                    subscriptionProducts = subscriptionProducts as Map<String, List<TransportProviderSubscriptionItem>>?
                )
            }

            override fun newArray(size: Int): Array<TransportProviderProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun toTransportProviderSpinnerItem() = TransportProviderSpinnerItem(
        transportProvider = this,
        name = name
    )

    /**
     * Returns null when the map is null; otherwise it returns one spinner item per entry, named by
     * its key and carrying the key with its whole item list as a Pair.
     */
    fun toTransportSubscriptionDurationSpinnerItemList() =
        subscriptionProducts?.map {
            TransportProviderSubscriptionDurationSpinnerItem(
                subscriptionDuration = Pair(it.key, it.value),
                name = it.key
            )
        }
}
