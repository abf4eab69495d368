// Stand-in for a location listener of the Play services location layer (internal to the SDK): told
// each location result.
package bz

import com.google.android.gms.location.LocationResult

fun interface b {
    fun a(result: LocationResult)
}
