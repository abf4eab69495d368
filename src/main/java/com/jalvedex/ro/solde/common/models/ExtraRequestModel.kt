/*
 * Carries optional extra data for a request and moves it through an Android Parcel by hand. The
 * data is a selected period, a string-to-string form map, card data and two flags. writeToParcel
 * and the private Parcel constructor handle every field in the same fixed order. Each field is
 * preceded by an int presence flag: 0 for null, 1 for a value. The two methods must therefore
 * change together.
 */
package com.jalvedex.ro.solde.common.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as b
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

class ExtraRequestModel(
    @b("selected_period")
    val period: SelectedPeriodRequest?,
    @b("dynamic_form")
    val dynamicForm: HashMap<String, String>?,
    @b("card_data")
    val cardData: CardDataRequest?,
    @b("request_card")
    val requestCard: Boolean?,
    @b("personal_use")
    val personalUse: Boolean?
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Creator<ExtraRequestModel> = object : Creator<ExtraRequestModel> {
            override fun createFromParcel(source: Parcel): ExtraRequestModel = ExtraRequestModel(source)
            override fun newArray(size: Int): Array<ExtraRequestModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields null and
     * consumes nothing more, while any other flag is followed by that field's payload.
     */
    private constructor(source: Parcel) : this(
        source.readInt().let { if (it == 0) null else parcelableCreator<SelectedPeriodRequest>().createFromParcel(source) },
        source.readInt().let {
            if (it == 0) null
            else {
                val size = source.readInt()
                // Entries are read as key then value, size times, so an empty map written with
                // size 0 comes back as an empty map rather than null.
                HashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(source.readString(), source.readString())
                    }
                } as HashMap<String, String>
            }
        },
        source.readInt().let { if (it == 0) null else CardDataRequest.CREATOR.createFromParcel(source) },
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readInt().let { if (it == 0) null else source.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        period.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dynamicForm.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it.size)
                it.entries.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }
        cardData.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(dest, flags)}
            }
        // Each Boolean takes up to two ints: false is written as 1 then 0, true as 1 then 1, and
        // null as a single 0.
        requestCard.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
        personalUse.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
    }
}
