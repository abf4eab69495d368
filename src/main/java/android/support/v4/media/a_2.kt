/*
 * Rebuilds objects from an Android Parcel for one of thirty types, chosen by the integer a that is
 * fixed when the creator is built. Each instance serves one type, and createFromParcel and
 * newArray switch on the same value so that they agree. Some branches hand the parcel to the
 * type's own parcel constructor. Others read a fixed sequence of primitives in writer order. The
 * rest parse tagged fields inside a ParcelReader header block, where each field has a default,
 * unknown ids are skipped and absent ids keep their defaults. Any a outside 0 to 28 falls to the
 * last branch, which builds an ItemGroup.
 */
package android.support.v4.media

import android.location.Location
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import androidx.databinding.g_2
import androidx.fragment.app.d1_2
import androidx.fragment.app.i1_2
import androidx.fragment.app.v0_2
import app.pago.bills.Auth0MultipleAccount
import app.pago.bills.Auth0NoAccount
import app.pago.bills.Auth0SingleAccount
import app.pago.bills.Auth0WebView
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.q_2
import holders.ParcelValueHolder
import identity.ClientIdentity
import items.ItemEntry
import items.ItemGroup
import items.NamedCount
import locationsettings.ClientParams
import locationsettings.RequestBatch
import locationsettings.SettingsFlags
import locationsettings.StatusResult
import locationsettings.TimeWindow
import safeparcel.ParcelReader
import state.ParcelableState

/**
 * Set a once at construction: values 0 to 28 each pick a type, and any other value, including a
 * negative one, selects ItemGroup in both methods.
 */
class a_2(@JvmField val a: Int) : Parcelable.Creator<Any> {
    /**
     * The parcel must be positioned where the matching writer started, because every branch reads
     * in a fixed order and any misalignment shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any? =
        when (a) {
            // The branches that pass the parcel straight to a constructor leave all reading to
            // that type.
            0 -> MediaBrowserCompat.MediaItem(parcel)
            1 -> {
                // The framework MediaDescription is read first and converted, and a null result
                // from its CREATOR makes this branch return null.
                val descObj = MediaDescription.CREATOR.createFromParcel(parcel)
                if (descObj != null) {
                    val desc = descObj as MediaDescription
                    val mediaId = b.g(desc)
                    val title = b.i(desc)
                    val subtitle = b.h(desc)
                    val description = b.c(desc)
                    val icon = b.e(desc)
                    val iconUri = b.f(desc)
                    // The extras Bundle is passed through session.b.c before its keys are
                    // inspected, and the next steps work only on the returned Bundle.
                    var extras: Bundle? = b.d(desc)
                    if (null != extras) {
                        extras = android.support.v4.media.session.b.c(extras)
                    }
                    var mediaUri: Uri? = null
                    // Keys are stripped only when the extras hold a non-null MEDIA_URI. For
                    // example, extras of {MEDIA_URI, NULL_BUNDLE_FLAG} have size 2 and become
                    // null, while {MEDIA_URI, "k"} keeps only "k". If there is no MEDIA_URI, the
                    // Bundle is left untouched.
                    if (null != extras) {
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                        if (null != mediaUri) {
                            if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                && extras.size() == 2
                            ) {
                                extras = null
                            } else {
                                extras.remove("android.support.v4.media.description.MEDIA_URI")
                                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            }
                        }
                    }
                    // When the extras give no media URI, the value from c_2.a(desc) is used, so an
                    // extras entry takes priority.
                    val descriptionCompat =
                        MediaDescriptionCompat(
                            mediaId, title, subtitle, description, icon, iconUri, extras,
                            mediaUri ?: c_2.a(desc)
                        )
                    // Keeps the source MediaDescription on the new object's field i, set after
                    // construction.
                    descriptionCompat.i = desc
                    descriptionCompat
                } else {
                    null
                }
            }
            2 -> MediaMetadataCompat(parcel)
            3 -> {
                // Reads the int before the float, but the constructor takes them as (rating,
                // ratingType), so the order of reads and the order of arguments differ.
                val ratingType = parcel.readInt()
                val rating = parcel.readFloat()
                RatingCompat(rating, ratingType)
            }
            4 -> {
                val g = g_2()
                // Only the int value 1 gives true, and any other int, including 2 or -1, gives
                // false.
                g.a = parcel.readInt() == 1
                g
            }
            5 -> androidx.fragment.app.b(parcel)
            6 -> androidx.fragment.app.c_2(parcel)
            7 -> {
                val v = v0_2()
                // A string, then an int, in that order and with no header.
                v.a = parcel.readString()
                v.b = parcel.readInt()
                v
            }
            8 -> {
                // Fields e, f and g get initial values that the reads below then replace. The
                // parcel supplies two string lists, a typed array of androidx.fragment.app.b, an
                // int, a string, another string list, and two typed lists, in exactly that order.
                val ret = d1_2()
                ret.e = null
                ret.f = ArrayList()
                ret.g = ArrayList()
                ret.a = parcel.createStringArrayList()
                ret.b = parcel.createStringArrayList()
                ret.c = parcel.createTypedArray(androidx.fragment.app.b.CREATOR)
                ret.d = parcel.readInt()
                ret.e = parcel.readString()
                ret.f = parcel.createStringArrayList()
                ret.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                ret.h = parcel.createTypedArrayList(v0_2.CREATOR)
                ret
            }
            9 -> i1_2(parcel)
            10 -> {
                // The int is read and discarded so that the parcel position moves past it, and the
                // shared Auth0NoAccount object is returned.
                parcel.readInt()
                Auth0NoAccount
            }
            11 -> {
                // The parcel carries a count followed by that many accounts. A count of 0 gives an
                // empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val size = parcel.readInt()
                val accounts = ArrayList<PagoAuth0Account>(size)
                (0 until size).forEach {
                    accounts.add(PagoAuth0Account.CREATOR.createFromParcel(parcel))
                }
                Auth0MultipleAccount(accounts)
            }
            12 -> {
                val account = PagoAuth0Account.CREATOR.createFromParcel(parcel)
                Auth0SingleAccount(account)
            }
            13 -> {
                // The bytes are read the same way as in branch 12, but the account is wrapped in
                // Auth0WebView instead.
                val account = PagoAuth0Account.CREATOR.createFromParcel(parcel)
                Auth0WebView(account)
            }
            14 -> {
                val parceled = ParcelValueHolder(parcel)
                // The holder is built from the parcel first, and then a nullable Int is read with
                // readValue using the holder's class loader and stored in value.
                parceled.value = parcel.readValue(ParcelValueHolder::class.java.classLoader) as Int?
                parceled
            }
            // A long, then a nullable string, given to the constructor in read order.
            15 -> BarcodeInfo(parcel.readLong(), parcel.readString())
            16 -> {
                // readHeader returns the end position of this object's block. The loop reads one
                // field header at a time until dataPosition reaches that end, and each branch
                // passes the full header on to ParcelReader so it can read the value.
                val pos = ParcelReader.readHeader(parcel)
                // Each variable keeps its default unless its field id appears. If an id appears
                // twice, the later value overwrites the earlier one.
                var expirationTime = Long.MAX_VALUE
                var id = 0
                var impersonation = false
                var applicationInfo: ClientIdentity? = null
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    // Int.toChar() keeps only the low 16 bits, so only those bits pick the field.
                    // For example, a header of 65539 (0x10003) matches field 3.
                    when (param.toChar()) {
                        1.toChar() -> {
                            expirationTime = ParcelReader.readLong(parcel, param)
                        }
                        2.toChar() -> {
                            id = ParcelReader.readInt(parcel, param)
                        }
                        3.toChar() -> {
                            impersonation = ParcelReader.readBoolean(parcel, param)
                        }
                        5.toChar() -> {
                            applicationInfo =
                                ParcelReader.readParcelable(parcel, param, ClientIdentity.CREATOR) as ClientIdentity?
                        }
                        else -> {
                            // Any id not listed, here including 4, is skipped through
                            // ParcelReader, so a newer writer's extra fields do not break reading.
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                // Called once after the loop with the same end position, before the object is
                // built.
                ParcelReader.finishHeader(parcel, pos)
                ClientParams(expirationTime, id, impersonation, applicationInfo)
            }
            17 -> {
                val pos = ParcelReader.readHeader(parcel)
                // interval is held as a Long but read as an int (field 4) and narrowed back with
                // toInt(), so no value is lost. When field 4 is absent, 1000 is passed.
                var interval: Long = 1000
                var locationStatus = 1
                var cellStatus = 1
                var elapsedRealtimeNanos: Long = 0
                var timeWindows: Array<TimeWindow>? = null
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            locationStatus = ParcelReader.readInt(parcel, param)
                        }
                        2.toChar() -> {
                            cellStatus = ParcelReader.readInt(parcel, param)
                        }
                        3.toChar() -> {
                            elapsedRealtimeNanos = ParcelReader.readLong(parcel, param)
                        }
                        4.toChar() -> {
                            interval = ParcelReader.readInt(parcel, param).toLong()
                        }
                        5.toChar() -> {
                            timeWindows =
                                ParcelReader.readTypedArray(parcel, param, TimeWindow.CREATOR) as Array<TimeWindow>?
                        }
                        6.toChar() -> {
                            ParcelReader.readBoolean(parcel, param)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                // The constructor takes interval first, although it is field 4, followed by fields
                // 1, 2, 3 and 5.
                LocationAvailability(
                    interval.toInt(), locationStatus, cellStatus, elapsedRealtimeNanos, timeWindows
                )
            }
            18 -> {
                val pos = ParcelReader.readHeader(parcel)
                // These are the defaults used when a field id is missing. Ids 4 and 14 have no
                // branch and fall to the skip.
                var locationRequestPriority = 102
                var locationRequestInterval: Long = 3600000
                var locationRequestFastestInterval: Long = 600000
                var locationRequestExpirationTime = Long.MAX_VALUE
                var locationRequestNumUpdates = Int.MAX_VALUE
                var locationRequestSmallestDisplacement = 0.0f
                var locationRequestMaxWaitTime: Long = 0
                var locationRequestIsWorkSource = false
                var locationRequestExpireIn = Long.MAX_VALUE
                var locationRequestModuleId: Long = -1
                var locationRequestImpersonation = 0
                var locationRequestUpdateMode = 0
                // Starts as a new empty WorkSource. If field 16 is present, it is replaced by
                // whatever readParcelable returns, cast to WorkSource?.
                var locationRequestWorkSource: WorkSource? = WorkSource()
                var locationRequestWorkClient: ClientIdentity? = null
                var locationRequestHideFromAppOps = false
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            locationRequestPriority = ParcelReader.readInt(parcel, param)
                        }
                        2.toChar() -> {
                            locationRequestInterval = ParcelReader.readLong(parcel, param)
                        }
                        3.toChar() -> {
                            locationRequestFastestInterval =
                                ParcelReader.readLong(parcel, param)
                        }
                        5.toChar() -> {
                            locationRequestExpirationTime = ParcelReader.readLong(parcel, param)
                        }
                        6.toChar() -> {
                            locationRequestNumUpdates = ParcelReader.readInt(parcel, param)
                        }
                        7.toChar() -> {
                            locationRequestSmallestDisplacement =
                                ParcelReader.readFloat(parcel, param)
                        }
                        8.toChar() -> {
                            locationRequestMaxWaitTime = ParcelReader.readLong(parcel, param)
                        }
                        9.toChar() -> {
                            locationRequestIsWorkSource = ParcelReader.readBoolean(parcel, param)
                        }
                        10.toChar() -> {
                            locationRequestExpireIn = ParcelReader.readLong(parcel, param)
                        }
                        11.toChar() -> {
                            locationRequestModuleId = ParcelReader.readLong(parcel, param)
                        }
                        12.toChar() -> {
                            locationRequestImpersonation = ParcelReader.readInt(parcel, param)
                        }
                        13.toChar() -> {
                            locationRequestUpdateMode = ParcelReader.readInt(parcel, param)
                        }
                        15.toChar() -> {
                            locationRequestHideFromAppOps = ParcelReader.readBoolean(parcel, param)
                        }
                        16.toChar() -> {
                            locationRequestWorkSource =
                                ParcelReader.readParcelable(parcel, param, WorkSource.CREATOR) as WorkSource?
                        }
                        17.toChar() -> {
                            locationRequestWorkClient =
                                ParcelReader.readParcelable(parcel, param, ClientIdentity.CREATOR) as ClientIdentity?
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                // The arguments do not follow field-id order. For example, maxWaitTime (id 8) is
                // the fourth argument, and expireIn (id 10) comes before numUpdates (id 6).
                LocationRequest(
                    locationRequestPriority,
                    locationRequestInterval,
                    locationRequestFastestInterval,
                    locationRequestMaxWaitTime,
                    locationRequestExpirationTime,
                    locationRequestExpireIn,
                    locationRequestNumUpdates,
                    locationRequestSmallestDisplacement,
                    locationRequestIsWorkSource,
                    locationRequestModuleId,
                    locationRequestImpersonation,
                    locationRequestUpdateMode,
                    locationRequestHideFromAppOps,
                    locationRequestWorkSource,
                    locationRequestWorkClient
                )
            }
            19 -> {
                val pos = ParcelReader.readHeader(parcel)
                // Starts from LocationResult.b and is replaced only when field 1 is present.
                var locationResultLocations = LocationResult.b
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            locationResultLocations =
                                ParcelReader.readTypedList(parcel, param, Location.CREATOR)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                LocationResult(locationResultLocations)
            }
            20 -> {
                val pos = ParcelReader.readHeader(parcel)
                // The list stays null when field 1 is absent, and both flags default to false.
                var requestBatchLocationRequests: ArrayList<LocationRequest>? = null
                var requestBatchUntrustedIntentsSource = false
                var requestBatchHideFromAppOps = false
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            requestBatchLocationRequests =
                                ParcelReader.readTypedList(parcel, param, LocationRequest.CREATOR)
                        }
                        2.toChar() -> {
                            requestBatchUntrustedIntentsSource = ParcelReader.readBoolean(parcel, param)
                        }
                        3.toChar() -> {
                            requestBatchHideFromAppOps = ParcelReader.readBoolean(parcel, param)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                RequestBatch(requestBatchLocationRequests, requestBatchUntrustedIntentsSource, requestBatchHideFromAppOps)
            }
            21 -> {
                val pos = ParcelReader.readHeader(parcel)
                // Both nested objects stay null unless their ids appear. Each one is read through
                // its own CREATOR inside this object's block.
                var statuses: Status? = null
                var settings: SettingsFlags? = null
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            statuses = ParcelReader.readParcelable(parcel, param, Status.CREATOR) as Status?
                        }
                        2.toChar() -> {
                            settings =
                                ParcelReader.readParcelable(parcel, param, SettingsFlags.CREATOR) as SettingsFlags?
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                StatusResult(statuses, settings)
            }
            22 -> {
                val pos = ParcelReader.readHeader(parcel)
                // The six flags map to ids 1 to 6 in order and all default to false.
                var settingsLocationUpdateRequested = false
                var settingsBleUpdatesRequested = false
                var settingsAirplaneModeOverridden = false
                var settingsUseWifiForLocation = false
                var settingsUseGpsForLocation = false
                var settingsWifiScanAlwaysAvailable = false
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            settingsLocationUpdateRequested = ParcelReader.readBoolean(parcel, param)
                        }
                        2.toChar() -> {
                            settingsBleUpdatesRequested = ParcelReader.readBoolean(parcel, param)
                        }
                        3.toChar() -> {
                            settingsAirplaneModeOverridden = ParcelReader.readBoolean(parcel, param)
                        }
                        4.toChar() -> {
                            settingsUseWifiForLocation = ParcelReader.readBoolean(parcel, param)
                        }
                        5.toChar() -> {
                            settingsUseGpsForLocation = ParcelReader.readBoolean(parcel, param)
                        }
                        6.toChar() -> {
                            settingsWifiScanAlwaysAvailable = ParcelReader.readBoolean(parcel, param)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                SettingsFlags(
                    settingsLocationUpdateRequested,
                    settingsBleUpdatesRequested,
                    settingsAirplaneModeOverridden,
                    settingsUseWifiForLocation,
                    settingsUseGpsForLocation,
                    settingsWifiScanAlwaysAvailable
                )
            }
            23 -> {
                val pos = ParcelReader.readHeader(parcel)
                // The ids are -1 and the two ints are 1 when their fields are absent.
                var timeWindowCellId: Long = -1
                var timeWindowLocationId: Long = -1
                var timeWindowAirplaneSignalFound = 1
                var timeWindowWifiSignalFound = 1
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            timeWindowAirplaneSignalFound = ParcelReader.readInt(parcel, param)
                        }
                        2.toChar() -> {
                            timeWindowWifiSignalFound = ParcelReader.readInt(parcel, param)
                        }
                        3.toChar() -> {
                            timeWindowCellId = ParcelReader.readLong(parcel, param)
                        }
                        4.toChar() -> {
                            timeWindowLocationId = ParcelReader.readLong(parcel, param)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                // The argument order is fields 3, 4, 1, 2, not the id order.
                TimeWindow(
                    timeWindowCellId,
                    timeWindowLocationId,
                    timeWindowAirplaneSignalFound,
                    timeWindowWifiSignalFound
                )
            }
            24 -> ParcelableState(parcel)
            25 -> {
                // Three q_2 values and a d_2 are read with their own class loaders, followed by a
                // plain int. The constructor receives the d_2 third and the last q_2 fourth, so
                // the order of arguments differs from the order of reads.
                val countsParcelable =
                    parcel.readParcelable<q_2>(q_2::class.java.classLoader)
                val startPointParcelable =
                    parcel.readParcelable<q_2>(q_2::class.java.classLoader)
                val endPointParcelable =
                    parcel.readParcelable<q_2>(q_2::class.java.classLoader)
                val bounds =
                    parcel.readParcelable<d_2>(d_2::class.java.classLoader)
                val firstDayOfWeek = parcel.readInt()
                com.google.android.material.datepicker.b(
                    countsParcelable,
                    startPointParcelable,
                    bounds,
                    endPointParcelable,
                    firstDayOfWeek
                )
            }
            26 -> d_2(parcel.readLong())
            // Kotlin evaluates arguments left to right, so the first int read becomes the first
            // argument to q_2.a.
            27 -> q_2.a(parcel.readInt(), parcel.readInt())
            28 -> {
                val pos = ParcelReader.readHeader(parcel)
                // The count defaults to 0 and the name to null.
                var namedCountCount = 0
                var namedCountName: String? = null
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            namedCountCount = ParcelReader.readInt(parcel, param)
                        }
                        2.toChar() -> {
                            namedCountName = ParcelReader.readString(parcel, param)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                NamedCount(namedCountCount, namedCountName)
            }
            else -> {
                // Reached for any a not listed above, so a value such as 29 or -1 parses an
                // ItemGroup block.
                val pos = ParcelReader.readHeader(parcel)
                var itemGroupWhichFields = 0
                var itemGroupItems: ArrayList<ItemEntry>? = null
                while (parcel.dataPosition() < pos) {
                    val param = parcel.readInt()
                    when (param.toChar()) {
                        1.toChar() -> {
                            itemGroupWhichFields = ParcelReader.readInt(parcel, param)
                        }
                        2.toChar() -> {
                            itemGroupItems =
                                ParcelReader.readTypedList(parcel, param, ItemEntry.CREATOR)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, param)
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, pos)
                ItemGroup(itemGroupWhichFields, itemGroupItems)
            }
        }

    /**
     * Returns an array of size i filled with nulls, of the type the same a selects in
     * createFromParcel. A negative i throws NegativeArraySizeException.
     */
    override fun newArray(i: Int): Array<*>? =
        when (a) {
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(i)
            1 -> arrayOfNulls<MediaDescriptionCompat>(i)
            2 -> arrayOfNulls<MediaMetadataCompat>(i)
            3 -> arrayOfNulls<RatingCompat>(i)
            4 -> arrayOfNulls<g_2>(i)
            5 -> arrayOfNulls<androidx.fragment.app.b>(i)
            6 -> arrayOfNulls<androidx.fragment.app.c_2>(i)
            7 -> arrayOfNulls<v0_2>(i)
            8 -> arrayOfNulls<d1_2>(i)
            9 -> arrayOfNulls<i1_2>(i)
            10 -> arrayOfNulls<Auth0NoAccount>(i)
            11 -> arrayOfNulls<Auth0MultipleAccount>(i)
            12 -> arrayOfNulls<Auth0SingleAccount>(i)
            13 -> arrayOfNulls<Auth0WebView>(i)
            14 -> arrayOfNulls<ParcelValueHolder>(i)
            15 -> arrayOfNulls<BarcodeInfo>(i)
            16 -> arrayOfNulls<ClientParams>(i)
            17 -> arrayOfNulls<LocationAvailability>(i)
            18 -> arrayOfNulls<LocationRequest>(i)
            19 -> arrayOfNulls<LocationResult>(i)
            20 -> arrayOfNulls<RequestBatch>(i)
            21 -> arrayOfNulls<StatusResult>(i)
            22 -> arrayOfNulls<SettingsFlags>(i)
            23 -> arrayOfNulls<TimeWindow>(i)
            24 -> arrayOfNulls<ParcelableState>(i)
            25 -> arrayOfNulls<com.google.android.material.datepicker.b>(i)
            26 -> arrayOfNulls<d_2>(i)
            27 -> arrayOfNulls<q_2>(i)
            28 -> arrayOfNulls<NamedCount>(i)
            else -> arrayOfNulls<ItemGroup>(i)
        }
}
