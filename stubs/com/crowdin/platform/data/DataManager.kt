// Stand-in for the over-the-air strings service's data manager (see Crowdin.kt): it would hold the
// strings downloaded from the service's distribution. Nothing can be downloaded here, so it holds
// none and every lookup falls back to the app's own string resources.
package com.crowdin.platform.data

class DataManager {

    /** The downloaded text of the string resource named [resourceName]; none here. */
    fun getString(resourceName: String): String? = null
}
