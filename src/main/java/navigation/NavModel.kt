package navigation

import android.os.Parcelable

/**
 * The arguments a screen of a navigation graph is opened with; kept in the back stack entry, so
 * they are Parcelable.
 */
interface NavModel : Parcelable
