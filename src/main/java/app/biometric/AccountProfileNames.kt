package app.biometric

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.listeners3.ContentLink
import app.listeners3.UserProfile2
import app.util5.AppUtils

// The account screen's names for the saved profile and its fields.

/** The signed-in user's id (the profile's up-uuid; "-1" when none is saved). */
val UserProfile2.userId: String
    get() = upUuid

/** The count the inbox row's badge shows (the profile's pending notification updates). */
val UserProfile2.badgeCount: Int?
    get() = notificationUpdateCount

/** The profile the app saved at the last load, or null. */
fun AppUtils.getSavedProfile(context: Context): UserProfile2? = loadUserProfile(context)

/** The avatar's picture address (the saved avatar's content). */
val ContentLink.image: String?
    get() = getContent()

/** The account handlers' live-data update (setValue). */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
