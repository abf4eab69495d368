/*
 * Models one level entry received through Gson, and turns its lists into display text and spinner
 * items. getServicesFormat and getTimeScheduleFormat build newline-separated strings from string
 * resources. toPriceSpinnerItem builds labelled price entries from either price list.
 * writeToParcel and CREATOR.createFromParcel encode and decode the same fields in one fixed order,
 * with presence flags for nullable values, so a field added or moved must change in both. Nested
 * TimeScheduleModel and PricesModel values are written inline through their own writeToParcel.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.upromania.galdenor.R
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * JSON keys come from the b annotations, which alias SerializedName. Every property is nullable,
 * so callers must handle missing values.
 */
class LevelsListModel(
    @b("id") val id: Int?,
    @b("county_id") val countyId: Int?,
    @b("code") val code: String?,
    @b("county_code") val countyCode: String?,
    @b("level") val level: String?,
    @b("name") val name: String?,
    @b("status") val status: String?,
    @b("address") val address: String?,
    @b("phone_number") val phoneNumber: String?,
    @b("has_local_price") val hasLocalPrice: Boolean?,
    @b("has_outdoor_terrace") val hasOutdoorTerrace: Boolean?,
    @b("time_schedule") val timeSchedule: TimeScheduleModel?,
    @b("deleted_at") val deletedAt: String?,
    @b("available_services") val availableServices: List<String>?,
    @b("normal_prices") val normalPrices: List<PricesModel>?,
    @b("local_prices") val localPrices: List<PricesModel>?
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds one line per recognised service, each wrapped by the
     * flexible_benefits_world_class_services_item format around that service's label. Lines follow
     * the order of availableServices, and a service listed twice appears twice. A null or empty
     * list, or one with no recognised values, gives an empty string. For example, two recognised
     * entries give two lines separated by a single newline, with none at the end.
     */
    fun getServicesFormat(context: Context): String {
        var services = ""

        availableServices?.forEach {
            // Each branch compares the raw string with the enum's value by equality, so matching
            // is exact and case-sensitive.
            when (it) {
                AvailableServices.Aerobic.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_aerobic_studio))}\n"
                }
                AvailableServices.Cycling.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_cycling_studio))}\n"
                }
                AvailableServices.DrySauna.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_dry_sauna))}\n"
                }
                AvailableServices.Gym.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_gym))}\n"
                }
                AvailableServices.IndoorFootball.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_indoor_football))}\n"
                }
                AvailableServices.IndoorPool.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_indoor_pool))}\n"
                }
                AvailableServices.Jacuzzi.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_jacuzzi))}\n"
                }
                AvailableServices.OutdoorPool.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_outdoor_pool))}\n"
                }
                AvailableServices.OutdoorTerrace.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_outdoor_terrace))}\n"
                }
                AvailableServices.PersonalTrainer.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_pt))}\n"
                }
                AvailableServices.Pilates.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_pilates_studio))}\n"
                }
                AvailableServices.Squash.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_squash))}\n"
                }
                AvailableServices.WetSauna.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_wet_sauna))}\n"
                }
                AvailableServices.Yoga.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_yoga_studio))}\n"
                }
                AvailableServices.Kids.value -> {
                    services = "$services${context.getString(R.string.flexible_benefits_world_class_services_item, context.getString(R.string.has_kids_studio))}\n"
                }
                else -> {
                    // An unrecognised service string is skipped.
                }
            }
        }

        // Drop the trailing newline, if any services were added
        return if (services.isEmpty()) services else services.substring(0, services.length - 1)
    }

    /**
     * Adds one line per SubscriptionSchedule value, in declaration order, each taken from
     * timeSchedule.getTimeSchedule for that schedule's value. Every line ends in a newline, and
     * the last one is trimmed before returning.
     */
    fun getTimeScheduleFormat(context: Context): String {
        var timeScheduleFormat = ""
        for (schedule in SubscriptionSchedule.values()) {
            // The let appends the new line to the text built so far, so earlier schedules come
            // first.
            timeScheduleFormat = timeSchedule?.getTimeSchedule(schedule.value, context)
                .plus("\n")
                .let { timeScheduleFormat.plus(it) }
        }

        return timeScheduleFormat.substring(
            0,
            timeScheduleFormat.length - 1
        )
    }

    /**
     * Uses localPrices when useLocalPrices is true and normalPrices otherwise, and maps each entry
     * to a PriceSpinnerItem that keeps the PricesModel itself. The label is the subscription
     * duration followed by the price in brackets, formatted through value_and_currency_lei. A null
     * or empty list gives an empty list, and the result is a read-only copy.
     */
    fun toPriceSpinnerItem(
        context: Context,
        useLocalPrices: Boolean = false
    ): List<PriceSpinnerItem> {
        val prices = if (useLocalPrices) localPrices else normalPrices
        val pricesList = mutableListOf<PriceSpinnerItem>()
        if (!prices.isNullOrEmpty()) {
            prices.forEach {
                pricesList.add(
                    PriceSpinnerItem(
                        "${it.getSubscriptionDuration(context)} (${
                            context.getString(
                                R.string.value_and_currency_lei,
                                it.price?.toString()
                            )
                        })",
                        it
                    )
                )
            }
        }

        return pricesList.toList()
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // order; any mismatch would shift every later read.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (countyId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(countyId)
        }
        parcel.writeString(code)
        parcel.writeString(countyCode)
        parcel.writeString(level)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(address)
        parcel.writeString(phoneNumber)
        // Booleans are written as a flag followed by 1 for true or 0 for false, so null, false and
        // true encode as 0; 1,0; 1,1.
        if (hasLocalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLocalPrice) 1 else 0)
        }

        if (hasOutdoorTerrace == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasOutdoorTerrace) 1 else 0)
        }

        // The schedule's own fields follow its flag inline, so TimeScheduleModel's reader must
        // consume exactly what its writer emits.
        if (timeSchedule == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            timeSchedule.writeToParcel(parcel, flags)
        }
        parcel.writeString(deletedAt)
        // No flag precedes this list, because writeStringList records null itself and
        // createStringArrayList reads it back.
        parcel.writeStringList(availableServices)
        // Each price list is written as a flag, an element count, then each PricesModel in order.
        // An empty list becomes flag 1 and count 0, which stays distinct from null.
        if (normalPrices == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(normalPrices.size)
            normalPrices.forEach { it.writeToParcel(parcel, flags) }
        }

        if (localPrices == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(localPrices.size)
            localPrices.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<LevelsListModel> {
        override fun createFromParcel(parcel: Parcel): LevelsListModel {
            // Kotlin evaluates these arguments left to right, so the reads run in the same order
            // writeToParcel wrote them. Each flag read decides whether the following value is read
            // at all.
            return LevelsListModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<TimeScheduleModel>().createFromParcel(parcel),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // The count is read before the elements and presizes the list; each
                    // PricesModel then consumes its own bytes from the parcel.
                    val size = parcel.readInt()
                    val list = ArrayList<PricesModel>(size)
                    repeat(size) { list.add(PricesModel.CREATOR.createFromParcel(parcel)) }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<PricesModel>(size)
                    repeat(size) { list.add(PricesModel.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<LevelsListModel?> {
            return arrayOfNulls(size)
        }
    }
}
