package deeplink

import android.os.Parcelable

/**
 * A screen request handed to a flow when it starts; each kind carries the data its screen needs
 * and travels in a Bundle, so it is Parcelable.
 */
interface Deeplink : Parcelable
