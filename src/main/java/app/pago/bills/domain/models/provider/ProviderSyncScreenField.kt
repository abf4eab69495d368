/*
 * Models one input field of a provider sync screen, built either from a stored entity or from a
 * network DTO, and passed between Android components as a Parcelable. The entity path maps a
 * stored ordinal back to an InputType, while the DTO path derives the type from the keyboard type
 * and the privacy flag. writeToParcel and CREATOR read and write by position, so both must keep
 * the same field order, with detailsScreen nested inline between hint and regex. The mutable input
 * value is kept only in memory and is never parcelled.
 */
package app.pago.bills.domain.models.provider

import android.os.Parcel
import android.os.Parcelable
import app.pago.bills.data.dto.ProviderFieldDto
import wa.ProviderSyncScreenFieldEntity
import inputs.InputType
import app.list.items.BaseListItem

data class ProviderSyncScreenField(
    override var id: String,
    val name: String,
    val label: String,
    val hint: String?,
    val detailsScreen: ProviderSyncScreenFieldDetails,
    val regex: String?,
    val fieldOrder: Int,
    val inputType: InputType,
    val mandatory: Boolean,
    val errorMessage: String
) : BaseListItem(id) {

    constructor(entity: ProviderSyncScreenFieldEntity) : this(
        id = entity.id,
        name = entity.name,
        label = entity.label,
        hint = entity.hint,
        detailsScreen = entity.detailsScreen ?: ProviderSyncScreenFieldDetails(),
        regex = entity.regex,
        fieldOrder = entity.fieldOrder,
        inputType = InputType.entries.firstOrNull { it.ordinal == entity.inputType }
            ?: InputType.TEXT,
        mandatory = entity.mandatory,
        errorMessage = entity.errorMessage,
    )

    constructor(dto: ProviderFieldDto) : this(
        id = dto.id.toString(),
        name = dto.name,
        label = dto.label,
        hint = dto.hint,
        detailsScreen = ProviderSyncScreenFieldDetails(dto.detailsScreen),
        regex = dto.regex,
        fieldOrder = dto.fieldOrder,
        inputType = getInputType(dto.keyboardType, dto.private),
        mandatory = dto.mandatory,
        errorMessage = dto.errorMsg.orEmpty(),
    )

    /**
     * Declared outside the primary constructor, so the data class equals, hashCode and copy ignore
     * it, and writeToParcel does not write it.
     */
    var input: String? = null

    companion object {

        private const val NUMBER_INPUT_TYPE = "NUMBER"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderSyncScreenField> {
            override fun createFromParcel(parcel: Parcel) = ProviderSyncScreenField(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                ProviderSyncScreenFieldDetails.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                InputType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ProviderSyncScreenField?> =
                arrayOfNulls(size)
        }

        /**
         * Privacy takes precedence, so private true with keyboardType "NUMBER" gives PASSWORD. Any
         * keyboard type other than "NUMBER" gives EMAIL.
         */
        fun getInputType(keyboardType: String, private: Boolean): InputType {
            return when {
                private -> InputType.PASSWORD
                keyboardType == NUMBER_INPUT_TYPE -> InputType.NUMERIC
                else -> InputType.EMAIL
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(name)
            writeString(label)
            writeString(hint)
            // Written with no null marker, so createFromParcel reads the details at this exact
            // position through ProviderSyncScreenFieldDetails.CREATOR.
            detailsScreen.writeToParcel(dest, flags)
            writeString(regex)
            writeInt(fieldOrder)
            writeString(inputType.name)
            // Encoded as 1 or 0, and decoded as true for any nonzero value.
            writeInt(if (mandatory) 1 else 0)
            writeString(errorMessage)
        }
    }
}
