// Stand-in for the root-check library's path list (its own class is not served): a() is every
// directory a su or busybox binary may sit in, the known ones plus the PATH entries.
package u60

object a_2 {
    private val knownPaths = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    )

    @JvmStatic
    fun a(): Array<String> {
        val paths = ArrayList(knownPaths.asList())
        val env = System.getenv("PATH")
        if (!env.isNullOrEmpty()) {
            for (entry in env.split(":")) {
                val path = if (entry.endsWith("/")) entry else "$entry/"
                if (!paths.contains(path)) {
                    paths.add(path)
                }
            }
        }
        return paths.toTypedArray()
    }
}
