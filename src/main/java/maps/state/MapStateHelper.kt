/*
 * Static helpers that build a navigation controller, validate a sub-range, and move map state
 * between Bundles. Parcelable values live in a nested "map_state" bundle. getParcelableFromState
 * and putParcelableState both set this class's class loader on the outer and nested bundles, so
 * values are unmarshalled with it. copyMapOptions reads through the one and writes through the
 * other, so source and destination keep the same nesting.
 */
package maps.state

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import com.google.android.gms.common.internal.Preconditions

import androidx.navigation.NavHostController

import androidx.navigation.NavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

class MapStateHelper private constructor() {
    companion object {
        @JvmStatic
        fun createNavController(context: Context): NavHostController {
            // The three navigators are registered on the same controller before it is returned, so
            // callers always receive it with all three in place.
            val navController = NavHostController(context)
            val navigatorProvider = navController.navigatorProvider
            // NavGraphNavigator receives the provider so it can reach the navigators that are
            // registered after it.
            navigatorProvider.addNavigator(NavGraphNavigator(navigatorProvider))
            val screenNavigator = ComposeNavigator()
            navController.navigatorProvider.addNavigator(screenNavigator)
            val dialogNavigator = DialogNavigator()
            navController.navigatorProvider.addNavigator(dialogNavigator)
            return navController
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. For example, from 2 to 5 with size 4 throws
            // IndexOutOfBoundsException, and from 3 to 1 with size 4 throws
            // IllegalArgumentException. An empty range such as 2 to 2 passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun getParcelableFromState(bundle: Bundle, str: String): Parcelable? {
            val classLoader = MapStateHelper::class.java.classLoader
            // If the class loader is null this throws, before the bundle is touched.
            Preconditions.checkNotNull(classLoader)
            bundle.classLoader = classLoader
            // A missing "map_state" gives null rather than creating one, and top-level keys of the
            // outer bundle are never searched.
            val bundle2 = bundle.getBundle("map_state") ?: return null
            bundle2.classLoader = classLoader
            return bundle2.getParcelable<Parcelable>(str)
        }

        @JvmStatic
        fun copyMapOptions(bundle: Bundle?, bundle2: Bundle?) {
            // If either bundle is null, nothing is copied.
            if (bundle == null || bundle2 == null) {
                return
            }
            // Each of the three Parcelables is copied between the nested bundles only when
            // present. A missing one leaves any existing value in the destination untouched.
            val parcelableFromState = getParcelableFromState(bundle, "MapOptions")
            if (parcelableFromState != null) {
                putParcelableState(bundle2, "MapOptions", parcelableFromState)
            }
            val parcelableFromState2 = getParcelableFromState(bundle, "StreetViewPanoramaOptions")
            if (parcelableFromState2 != null) {
                putParcelableState(bundle2, "StreetViewPanoramaOptions", parcelableFromState2)
            }
            val parcelableFromState3 = getParcelableFromState(bundle, "camera")
            if (parcelableFromState3 != null) {
                putParcelableState(bundle2, "camera", parcelableFromState3)
            }
            // "position" and the low-bit ambient flag are top-level keys, copied only if the
            // source contains them. The flag is written with false when its stored value cannot be
            // read as a boolean.
            if (bundle.containsKey("position")) {
                val string = bundle.getString("position")
                bundle2.putString("position", string)
            }
            if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                bundle2.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    bundle.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
                )
            }
        }

        @JvmStatic
        fun putParcelableState(bundle: Bundle, str: String, parcelable: Parcelable) {
            val classLoader = MapStateHelper::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle.classLoader = classLoader
            // An existing nested bundle is reused so its other entries survive. putBundle writes
            // it back, which a newly created bundle needs.
            var bundle2 = bundle.getBundle("map_state")
            if (bundle2 == null) {
                bundle2 = Bundle()
            }
            bundle2.classLoader = classLoader
            bundle2.putParcelable(str, parcelable)
            bundle.putBundle("map_state", bundle2)
        }
    }
}
