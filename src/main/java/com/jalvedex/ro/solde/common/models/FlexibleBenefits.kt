/*
 * Models a flexible benefit whose fields are filled from JSON keys through Gson's SerializedName,
 * and lets it move between Android components as a Parcelable or a Serializable. The CREATOR reads
 * fields in exactly the order writeToParcel writes them, with an int flag ahead of each nested
 * object. DIFF_CALLBACK matches list rows by id and then relies on equals to decide whether a row
 * changed. The remaining members classify the benefit by comparing crmCode, subType, budgetType or
 * id against shared constant sets.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import language.CurrentLanguageUtils
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class FlexibleBenefits(
    @b("id") var id: Int,
    @b("crm_code") var crmCode: String,
    @b("sub_type") val subType: String?,
    @b("name") var name: String,
    @b("status") var status: String,
    @b("start_use_date") var startDate: String,
    @b("description") var description: FlexibleDescription?,
    @b("partner") var partner: FlexiblePartner?,
    @b("image_url") var imageUrl: String?,
    @b("budget_type") var budgetType: String?
) : Parcelable, Serializable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlexibleBenefits> = object : Parcelable.Creator<FlexibleBenefits> {
            // Mirrors writeToParcel field by field. crmCode, name, status and startDate are
            // asserted non-null with !!, so a parcel holding null in those slots fails here. A 0
            // flag yields a null description or partner without reading any nested data.
            override fun createFromParcel(parcel: Parcel): FlexibleBenefits {
                return FlexibleBenefits(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0)
                        null
                    else
                        FlexibleDescription.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        FlexiblePartner.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FlexibleBenefits?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets the rules for RecyclerView list diffing: the same id means the same row, and equals
         * then decides whether that row needs rebinding. Because equals ignores subType, partner
         * and budgetType, a change only in those fields is not reported as a content change.
         */
        val DIFF_CALLBACK = object : ItemCallback<FlexibleBenefits>() {
            override fun areItemsTheSame(oldItem: FlexibleBenefits, newItem: FlexibleBenefits): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FlexibleBenefits, newItem: FlexibleBenefits): Boolean {
                return oldItem == newItem
            }
        }
    }

    /** Description text in the current language, or an empty string. */
    fun getDescription(): String {
        // Any language code other than exactly "en" falls back to the Romanian text. A missing
        // description and a missing translation both give "".
        return if (CurrentLanguageUtils.currentLanguage() == "en") {
            description?.en ?: ""
        } else {
            description?.ro ?: ""
        }
    }

    /**
     * Compares only id, name, crmCode, status, description, imageUrl and startDate. hashCode
     * combines the same seven fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlexibleBenefits

        if (id != other.id) return false
        if (name != other.name) return false
        if (crmCode != other.crmCode) return false
        if (status != other.status) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (startDate != other.startDate) return false

        return true
    }

    val isGeneralBenefit: Boolean
        get() = BenefitDetails.BudgetConsumptionTypes.GENERAL.value == budgetType

    fun isPago(): Boolean {
        return CrmCodeType.crmPago.value == crmCode
    }

    val isPensie: Boolean
        get() = FlexibleBenefitSubtype.PENSIE.value == subType

    fun isTeleworkBenefit(): Boolean {
        return BenefitDetails.BudgetConsumptionTypes.TELEWORK.value == budgetType
    }

    fun isTransport24Pay(): Boolean {
        return CrmCodeType.crmTransport24Pay.value == crmCode
    }

    fun isUpBenefit(): Boolean {
        // Collects the id of every UpBenefitsType constant and checks whether this benefit's id is
        // among them.
        return UpBenefitsType.values().map { it.id }.toList()
            .contains(id)
    }

    fun isWorldClass(): Boolean {
        return CrmCodeType.crmWorldClass.value == crmCode
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + crmCode.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order createFromParcel reads them, so any change on one side must be
     * repeated on the other. A nested object gets a 1 flag before its own data, or a single 0 when
     * null. Nullable strings are written directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(crmCode)
        parcel.writeString(subType)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(startDate)
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description!!.writeToParcel(parcel, flags)
        }
        if (partner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            partner!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(budgetType)
    }
}
