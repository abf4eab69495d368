package app.list.items

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of every row of the app's recycler lists. Rows are told apart by id; a row that is passed
 * in a Bundle writes its own fields, the others write just the id.
 */
abstract class BaseListItem(open val id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }
}
