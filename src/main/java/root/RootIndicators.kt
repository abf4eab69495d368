package root

/**
 * The root-detection lists of the root-check library (rootbeer-lib keeps its constants class
 * package-private, so the lists are read from it once by reflection): root-manager packages,
 * other suspicious packages, the system paths that must stay read-only and the directories a su
 * binary may sit in.
 */
object RootIndicators {
    private val constants: Class<*> by lazy { Class.forName("com.scottyab.rootbeer.Const") }

    @Suppress("UNCHECKED_CAST")
    private fun strings(name: String): Array<String> {
        val field = constants.getDeclaredField(name)
        field.isAccessible = true
        return field.get(null) as Array<String>
    }

    val rootPackages: Array<String> by lazy { strings("knownRootAppsPackages") }

    val suspiciousPackages: Array<String> by lazy { strings("knownDangerousAppsPackages") }

    val readOnlyMountPaths: Array<String> by lazy { strings("pathsThatShouldNotBeWritable") }

    /** The known su directories plus the PATH entries, each ending in "/". */
    @Suppress("UNCHECKED_CAST")
    fun rootPaths(): Array<String> {
        val method = constants.getDeclaredMethod("getPaths")
        method.isAccessible = true
        return method.invoke(null) as Array<String>
    }
}
