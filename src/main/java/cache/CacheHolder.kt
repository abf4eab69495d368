package cache

/**
 * One cached value of the signed-in session. The onboarding screen clears it with the other
 * caches left from an earlier session.
 */
class CacheHolder {
    @JvmField
    var value: Any? = null
}
