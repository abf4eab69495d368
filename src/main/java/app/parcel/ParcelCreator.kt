/*
 * Rebuilds objects from an Android Parcel, with the integer type chosen at construction deciding
 * which class is read and which element type newArray allocates. Most branches read a tagged
 * block: ParcelReader.beginHeader gives the position where the block stops, each field starts with
 * an int tag whose low 16 bits pick the field, unread or unknown fields are skipped, and
 * finishHeader closes the block. The other branches read fields in a fixed order with no tags, so
 * their read order must match the order the data was written. A field that never appears in a
 * tagged block keeps its default of null, 0 or false.
 */
package app.parcel

import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import app.pago.ui.config.models.PagoColor
import app.pago.ui.model.WebViewOptions
import app.util5.ParcelReader
import com.google.android.gms.tapandpay.firstparty.AccountInfo
import com.google.android.gms.tapandpay.firstparty.CardInfo
import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem
import com.google.android.gms.tapandpay.issuer.UserAddress
import model.parcel.ContactDetails
import notifications.NotificationParcel
import model.PagoItemsModel
import previews.DetailParcel
import previews.PreviewParcel
import previews.ThumbnailParcel
import savedstate.MapContinuation
import savedstate.ParcelInt

/**
 * The same type value drives both overrides, and for each number 0 to 28 the array element class
 * in newArray is the class createFromParcel builds; any other value, negative ones included, maps
 * to FallbackParcel in both.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * arrayOfNulls gives Array<T?>, and Kotlin arrays are invariant, so the cast to Array<Any?> is
     * unchecked; the JVM array still has its real element type, so storing an object of another
     * class into it would throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        // A negative size makes arrayOfNulls throw NegativeArraySizeException; size 0 gives an
        // empty typed array.
        0 -> arrayOfNulls<MethodRequest>(size)
        1 -> arrayOfNulls<FinancialsViewModel>(size)
        2 -> arrayOfNulls<ConnectProviderViewModel>(size)
        3 -> arrayOfNulls<AnimationType>(size)
        4 -> arrayOfNulls<ClientRequest>(size)
        5 -> arrayOfNulls<SetupItemsModel>(size)
        6 -> arrayOfNulls<SurfaceCallbackHolder>(size)
        7 -> arrayOfNulls<StateFlow>(size)
        8 -> arrayOfNulls<PagoItemsModel>(size)
        9 -> arrayOfNulls<model.PagoIntroModel>(size)
        10 -> arrayOfNulls<WebViewOptions>(size)
        11 -> arrayOfNulls<listitems.ItemsParcel>(size)
        12 -> arrayOfNulls<listitems.ItemParcel>(size)
        13 -> arrayOfNulls<NotificationParcel>(size)
        14 -> arrayOfNulls<ui.background.CustomBackground>(size)
        15 -> arrayOfNulls<ui.background.SolidBackground>(size)
        16 -> arrayOfNulls<ui.background.RippleBackground>(size)
        17 -> arrayOfNulls<ui.background.SecondaryBackground>(size)
        18 -> arrayOfNulls<ui.background.TertiaryBackground>(size)
        19 -> arrayOfNulls<model.parcel.AddressParcel>(size)
        20 -> arrayOfNulls<ContactDetails>(size)
        21 -> arrayOfNulls<model.parcel.StatusParcel>(size)
        22 -> arrayOfNulls<UserAddress>(size)
        23 -> arrayOfNulls<ParcelInt>(size)
        24 -> arrayOfNulls<MapContinuation>(size)
        25 -> arrayOfNulls<parcelentry.ParcelEntry>(size)
        26 -> arrayOfNulls<previews.PreviewParcel>(size)
        27 -> arrayOfNulls<previews.ThumbnailParcel>(size)
        28 -> arrayOfNulls<previews.DetailParcel>(size)
        else -> arrayOfNulls<fallback.FallbackParcel>(size)
    } as Array<Any?>
    /**
     * Each branch must consume exactly the bytes the writer produced for its class, because the
     * parcel position left on return is where the caller reads its next value; one missed or extra
     * read shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            // The returned value is the offset where this object's fields end, and the loop below
            // stops once the read position reaches it.
            val end = ParcelReader.beginHeader(parcel)
            var x: AccountInfo? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                // Int.toChar keeps only the low 16 bits of the tag, so a tag of 0x00040002 selects
                // field 2, while the full tag is still passed to the ParcelReader helper for that
                // field.
                when (tag.toChar()) {
                    2.toChar() -> { // 2
                        x = ParcelReader.readParcelable<AccountInfo>(parcel, tag, AccountInfo.CREATOR)
                    }
                    else -> {
                        // Fields with ids this branch does not know are skipped rather than
                        // rejected, so extra fields in the data do not stop the rest from being
                        // read.
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            // Called after the loop with the same end offset that beginHeader returned, closing
            // the block.
            ParcelReader.finishHeader(parcel, end)
            // If field 2 is absent, x stays null and MethodRequest receives null.
            MethodRequest(x)
        }
        1 -> {
            val end = ParcelReader.beginHeader(parcel)
            var x: Array<CardInfo>? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    2.toChar() -> { // 2
                        // The typed array is rebuilt element by element through CardInfo.CREATOR.
                        x = ParcelReader.readTypedArray<CardInfo>(parcel, tag, CardInfo.CREATOR)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            FinancialsViewModel(x)
        }
        2 -> {
            val end = ParcelReader.beginHeader(parcel)
            // This block keeps its single field under id 1, not id 2 as in branches 0 and 1.
            var locations: Array<Location2>? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        locations = ParcelReader.readTypedArray<Location2>(parcel, tag, Location2.CREATOR)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            ConnectProviderViewModel(locations)
        }
        // Five optional fields under ids 2 to 6, passed to AnimationType in id order.
        3 -> {
            val end = ParcelReader.beginHeader(parcel)
            var x: Array<CardInfo>? = null
            var x2: AccountInfo? = null
            var x3: String? = null
            var x4: String? = null
            var x5: SparseArray<String>? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    2.toChar() -> { // 2
                        x = ParcelReader.readTypedArray<CardInfo>(parcel, tag, CardInfo.CREATOR)
                    }
                    3.toChar() -> { // 3
                        x2 = ParcelReader.readParcelable<AccountInfo>(parcel, tag, AccountInfo.CREATOR)
                    }
                    4.toChar() -> { // 4
                        x3 = ParcelReader.readString(parcel, tag)
                    }
                    5.toChar() -> { // 5
                        x4 = ParcelReader.readString(parcel, tag)
                    }
                    // The SparseArray has no ParcelReader helper, so it is read by hand: readSize
                    // gives the field's byte length, then an int count is followed by that many
                    // pairs of an int key and a string value.
                    6.toChar() -> { // 6
                        val size = ParcelReader.readSize(parcel, tag)
                        val position = parcel.dataPosition()
                        if (size != 0) {
                            val array = SparseArray<String>()
                            val length = parcel.readInt()
                            repeat(length) {
                                // SparseArray.append is fastest when keys arrive in increasing
                                // order; keys out of order are still stored correctly.
                                array.append(parcel.readInt(), parcel.readString())
                            }
                            x5 = array
                            // Jumping to position plus size lands just past this field whatever
                            // the loop consumed; for example size 20 read at position 100 moves
                            // the cursor to 120, where the next tag starts.
                            parcel.setDataPosition(position + size)
                        } else {
                            // A zero length means the field holds no array, so nothing is read and
                            // the position is left where it is.
                            x5 = null
                        }
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            AnimationType(x, x2, x3, x4, x5)
        }
        4 -> {
            val end = ParcelReader.beginHeader(parcel)
            var x: IntArray? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        // Field 1 is read as a whole int array, which stays null if the tag never
                        // appears.
                        x = ParcelReader.readIntArray(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            ClientRequest(x)
        }
        5 -> {
            val end = ParcelReader.beginHeader(parcel)
            var x: Array<ContactlessSetupItem>? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        x = ParcelReader.readTypedArray<ContactlessSetupItem>(parcel, tag, ContactlessSetupItem.CREATOR)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            SetupItemsModel(x)
        }
        6 -> {
            val end = ParcelReader.beginHeader(parcel)
            // The flag defaults to false when field 1 is absent from the block.
            var x: Boolean = false
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        x = ParcelReader.readBoolean(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            // SurfaceCallbackHolder is built with no arguments and its flag is set afterwards,
            // unlike branches that pass values to a constructor.
            SurfaceCallbackHolder().apply {
                this.enabled = x
            }
        }
        7 -> {
            val end = ParcelReader.beginHeader(parcel)
            // Field 1 is an int and field 2 a long; both default to zero when absent.
            var x: Int = 0
            var x2: Long = 0
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        x = ParcelReader.readInt(parcel, tag)
                    }
                    2.toChar() -> { // 2
                        x2 = ParcelReader.readLong(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            StateFlow(x, x2)
        }
        8 -> {
            // This branch has no tagged header: an int count, that many parcelables, two ints used
            // as booleans, then a serializable. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException before anything else is read.
            val size = parcel.readInt()
            val list = ArrayList<Parcelable?>(size)
            repeat(size) {
                // PagoItemsModel's class loader is used to find the class of each element, and a
                // null written in the list comes back as a null entry.
                list.add(parcel.readParcelable(PagoItemsModel::class.java.classLoader))
            }
            // Any nonzero int counts as true, so both 1 and -1 read as enabled.
            val isEnabled = parcel.readInt() != 0
            val isLoading = parcel.readInt() != 0
            // A null serializable gives a null action; an object of another class makes the cast
            // throw ClassCastException.
            PagoItemsModel(list, isEnabled, isLoading, parcel.readSerializable() as actions.ClickAction?)
        }
        9 -> {
            // Named arguments in Kotlin are evaluated in the order written here, so this list is
            // the wire order. Optional fields carry a presence int first: nonzero means a value
            // follows, zero means null and nothing more is read, e.g. ints 1 then 7 give badge 7,
            // while a single 0 gives null. The kind and variant names go through valueOf, which
            // throws IllegalArgumentException for an unknown name, and a null string there throws
            // through the not-null assertion.
            model.PagoIntroModel(
                kind = parcel.readInt().takeIf { it != 0 }?.let { _ -> intro.IntroKind.valueOf(parcel.readString()!!) },
                badge = parcel.readInt().takeIf { it != 0 }?.let { _ -> parcel.readInt() },
                title = parcel.readString(),
                subtitle = parcel.readString(),
                caption = parcel.readString(),
                label = parcel.readString(),
                message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                disclosureUrl = parcel.readString(),
                showBack = parcel.readInt() != 0,
                action = parcel.readString(),
                variant = app.ui.input.ButtonType.valueOf(parcel.readString()!!),
                label2 = parcel.readString(),
                showDivider = parcel.readInt() != 0,
                entries = List(parcel.readInt()) {
                    // The int read just before sets how many entries follow, each read with
                    // PagoIntroModel's class loader; a negative count throws before any entry is
                    // read.
                    parcel.readParcelable(model.PagoIntroModel::class.java.classLoader)
                },
                image = parcel.readInt().takeIf{ it != 0 }?.let { parcel.readInt() },
                imageSize = parcel.readInt().takeIf{ it != 0 }?.let { parcel.readInt() },
            )
        }
        10 -> {
            // Positional fields in this order: string, string, an int that is true when nonzero,
            // string.
            WebViewOptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }
        11 -> {
            // Field 1 holds the item array and field 2 an int, both set as properties after
            // construction.
            val end = ParcelReader.beginHeader(parcel)
            var x: Array<listitems.ItemParcel>? = null
            var x2: Int = 0
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        // Each element is rebuilt through ItemParcel.CREATOR, which is the type 12
                        // branch of this class if CREATOR is a ParcelCreator(12).
                        x = ParcelReader.readTypedArray<listitems.ItemParcel>(parcel, tag, listitems.ItemParcel.CREATOR)
                    }
                    2.toChar() -> { // 2
                        x2 = ParcelReader.readInt(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            listitems.ItemsParcel().apply {
                this.items = x
                this.count = x2
            }
        }
        12 -> {
            // Field ids and locals do not line up in order here: ids 1 to 5 fill x to x5, id 6
            // fills x7, id 7 fills x8 and id 8 fills x6.
            val end = ParcelReader.beginHeader(parcel)
            var x: Int = 0
            var x2: String? = null
            var x3: Bitmap? = null
            var x4: String? = null
            var x5: String? = null
            var x6: String? = null
            var x7: Bitmap? = null
            var x8: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        x = ParcelReader.readInt(parcel, tag)
                    }
                    2.toChar() -> { // 2
                        x2 = ParcelReader.readString(parcel, tag)
                    }
                    3.toChar() -> { // 3
                        x3 = ParcelReader.readParcelable<Bitmap>(parcel, tag, Bitmap.CREATOR)
                    }
                    4.toChar() -> { // 4
                        x4 = ParcelReader.readString(parcel, tag)
                    }
                    5.toChar() -> { // 5
                        x5 = ParcelReader.readString(parcel, tag)
                    }
                    6.toChar() -> { // 6
                        x7 = ParcelReader.readParcelable<Bitmap>(parcel, tag, Bitmap.CREATOR)
                    }
                    7.toChar() -> { // 7
                        x8 = ParcelReader.readParcelable<PendingIntent>(parcel, tag, PendingIntent.CREATOR)
                    }
                    8.toChar() -> { // 8
                        x6 = ParcelReader.readString(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            // The property mapping follows that layout: id 6 becomes badge, id 7 action and id 8
            // tag, so changing an id means updating both the when branch and this block.
            listitems.ItemParcel().apply {
                this.id = x
                this.title = x2
                this.icon = x3
                this.subtitle = x4
                this.text = x5
                this.tag = x6
                this.badge = x7
                this.action = x8
            }
        }
        13 -> {
            // The string is read into a local first because it comes before the int in the data,
            // though the constructor takes the int first; a null string throws through the
            // not-null assertion.
            val text = parcel.readString()!!
            NotificationParcel(
                parcel.readInt(),
                text,
            )
        }
        14 -> {
            // The colour is read inline by PagoColor.CREATOR, with no header of its own in this
            // branch.
            ui.background.CustomBackground(
                color = PagoColor.CREATOR.createFromParcel(parcel),
            )
        }
        // Branches 15 to 18 return shared objects that carry no data, yet one int was written for
        // each, so it is still read to move the cursor past it.
        15 -> {
            parcel.readInt() // value is discarded
            ui.background.SolidBackground
        }
        16 -> {
            parcel.readInt() // value is discarded
            ui.background.RippleBackground
        }
        17 -> {
            parcel.readInt() // value is discarded
            ui.background.SecondaryBackground
        }
        18 -> {
            parcel.readInt() // value is discarded
            ui.background.TertiaryBackground
        }
        19 -> {
            // Seven fields under ids 2 to 8: two ints, a byte array, two strings, a UserAddress
            // read through its CREATOR and a boolean.
            val end = ParcelReader.beginHeader(parcel)
            var x: Int = 0
            var x2: Int = 0
            var x3: ByteArray? = null
            var x4: String? = null
            var x5: String? = null
            var x6: UserAddress? = null
            var x7: Boolean = false
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    2.toChar() -> { // 2
                        x = ParcelReader.readInt(parcel, tag)
                    }
                    3.toChar() -> { // 3
                        x2 = ParcelReader.readInt(parcel, tag)
                    }
                    4.toChar() -> { // 4
                        x3 = ParcelReader.readByteArray(parcel, tag)
                    }
                    5.toChar() -> { // 5
                        x4 = ParcelReader.readString(parcel, tag)
                    }
                    6.toChar() -> { // 6
                        x5 = ParcelReader.readString(parcel, tag)
                    }
                    7.toChar() -> { // 7
                        x6 = ParcelReader.readParcelable<UserAddress>(parcel, tag, UserAddress.CREATOR)
                    }
                    8.toChar() -> { // 8
                        x7 = ParcelReader.readBoolean(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            // Constructor arguments follow the field ids in order, from id 2 to id 8.
            model.parcel.AddressParcel(x, x2, x3, x4, x5, x6, x7)
        }
        20 -> {
            // Nine fields under ids 1 to 9, each id filling the local of the same rank and passed
            // to ContactDetails in that order.
            val end = ParcelReader.beginHeader(parcel)
            var x: String? = null
            var x2: String? = null
            var x3: String? = null
            var x4: String? = null
            var x5: Int = 0
            var x6: Int = 0
            var x7: Int = 0
            var x8: Boolean = false
            var x9: String? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    1.toChar() -> { // 1
                        x = ParcelReader.readString(parcel, tag)
                    }
                    2.toChar() -> { // 2
                        x2 = ParcelReader.readString(parcel, tag)
                    }
                    3.toChar() -> { // 3
                        x3 = ParcelReader.readString(parcel, tag)
                    }
                    4.toChar() -> { // 4
                        x4 = ParcelReader.readString(parcel, tag)
                    }
                    5.toChar() -> { // 5
                        x5 = ParcelReader.readInt(parcel, tag)
                    }
                    6.toChar() -> { // 6
                        x6 = ParcelReader.readInt(parcel, tag)
                    }
                    7.toChar() -> { // 7
                        x7 = ParcelReader.readInt(parcel, tag)
                    }
                    8.toChar() -> { // 8
                        x8 = ParcelReader.readBoolean(parcel, tag)
                    }
                    9.toChar() -> { // 9
                        x9 = ParcelReader.readString(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            model.parcel.ContactDetails(x, x2, x3, x4, x5, x6, x7, x8, x9)
        }
        21 -> {
            // Ids start at 2 here; the string, int and boolean are set on StatusParcel after a
            // no-argument construction.
            val end = ParcelReader.beginHeader(parcel)
            var x: String? = null
            var x2: Int = 0
            var x3: Boolean = false
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    2.toChar() -> { // 2
                        x = ParcelReader.readString(parcel, tag)
                    }
                    3.toChar() -> { // 3
                        x2 = ParcelReader.readInt(parcel, tag)
                    }
                    4.toChar() -> { // 4
                        x3 = ParcelReader.readBoolean(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            model.parcel.StatusParcel().apply {
                this.label = x
                this.count = x2
                this.active = x3
            }
        }
        22 -> {
            // Fifteen fields under ids 2 to 16, all strings except id 14, a boolean defaulting to
            // false. Id n fills local n minus 1 and then property number n minus 1 from a onward,
            // e.g. id 10 goes to x9 and then to i.
            val end = ParcelReader.beginHeader(parcel)
            var x: String? = null
            var x2: String? = null
            var x3: String? = null
            var x4: String? = null
            var x5: String? = null
            var x6: String? = null
            var x7: String? = null
            var x8: String? = null
            var x9: String? = null
            var x10: String? = null
            var x11: String? = null
            var x12: String? = null
            var x13: Boolean = false
            var x14: String? = null
            var x15: String? = null
            while (parcel.dataPosition() < end) {
                val tag = parcel.readInt()
                when (tag.toChar()) {
                    2.toChar() -> { // 2
                        x = ParcelReader.readString(parcel, tag)
                    }
                    3.toChar() -> { // 3
                        x2 = ParcelReader.readString(parcel, tag)
                    }
                    4.toChar() -> { // 4
                        x3 = ParcelReader.readString(parcel, tag)
                    }
                    5.toChar() -> { // 5
                        x4 = ParcelReader.readString(parcel, tag)
                    }
                    6.toChar() -> { // 6
                        x5 = ParcelReader.readString(parcel, tag)
                    }
                    7.toChar() -> { // 7
                        x6 = ParcelReader.readString(parcel, tag)
                    }
                    8.toChar() -> { // 8
                        x7 = ParcelReader.readString(parcel, tag)
                    }
                    9.toChar() -> { // 9
                        x8 = ParcelReader.readString(parcel, tag)
                    }
                    10.toChar() -> { // 10
                        x9 = ParcelReader.readString(parcel, tag)
                    }
                    11.toChar() -> { // 11
                        x10 = ParcelReader.readString(parcel, tag)
                    }
                    12.toChar() -> { // 12
                        x11 = ParcelReader.readString(parcel, tag)
                    }
                    13.toChar() -> { // 13
                        x12 = ParcelReader.readString(parcel, tag)
                    }
                    14.toChar() -> { // 14
                        x13 = ParcelReader.readBoolean(parcel, tag)
                    }
                    15.toChar() -> { // 15
                        x14 = ParcelReader.readString(parcel, tag)
                    }
                    16.toChar() -> { // 16
                        x15 = ParcelReader.readString(parcel, tag)
                    }
                    else -> {
                        ParcelReader.skipUnknown(parcel, tag)
                    }
                }
            }
            ParcelReader.finishHeader(parcel, end)
            // UserAddress is built with no arguments and filled field by field, so any field
            // missing from the data keeps its default.
            UserAddress().apply {
                this.a = x
                this.b = x2
                this.c = x3
                this.d = x4
                this.e = x5
                this.f = x6
                this.g = x7
                this.h = x8
                this.i = x9
                this.j = x10
                this.k = x11
                this.l = x12
                this.m = x13
                this.n = x14
                this.o = x15
            }
        }
        23 -> {
            // The whole payload is a single untagged int.
            ParcelInt().apply {
                value = parcel.readInt()
            }
        }
        24 -> {
            // The constructor is handed the parcel first and the byte is read only after it
            // returns, so whatever the constructor consumes comes before the flag; a byte of 0
            // gives false and any other value true.
            MapContinuation(parcel).apply {
                continuation = when (parcel.readByte().toInt()) {
                    0 -> false
                    else -> true
                }
            }
        }
        25 -> {
            parcelentry.ParcelEntry().apply {
                // The key int is read before the parcelable value, matching the order of the two
                // assignments.
                key = parcel.readInt()
                // ParcelEntry's class loader resolves the value's class, and a null written here
                // reads back as null.
                value = parcel.readParcelable(parcelentry.ParcelEntry::class.java.classLoader)
            }
        }
        // Types 26 to 28 and the fallback hand the parcel to the class's own constructor, which
        // does all the reading itself.
        26 -> PreviewParcel(parcel)
        27 -> ThumbnailParcel(parcel)
        28 -> DetailParcel(parcel)
        else -> fallback.FallbackParcel(parcel)
    }
}
