package sdkversion

/**
 * The Android SDK level the code runs on, read by reflection so that plain JVMs give null.
 */
object SdkVersion {
    @JvmField
    val sdkVersion: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
