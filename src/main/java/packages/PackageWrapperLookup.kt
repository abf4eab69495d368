package packages

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/** Package-manager lookups for a context. */
object PackageWrapperLookup {
    /** The lookup for [context]'s package manager; null when the context has none. */
    fun forContext(context: Context): PackageLookup? {
        val packageManager = context.packageManager ?: return null
        return PackageLookup(packageManager)
    }
}

class PackageLookup(private val packageManager: PackageManager) {
    /** The installed package [packageName], read with the PackageManager.GET_* [flags]. */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo =
        packageManager.getPackageInfo(packageName, flags)
}
