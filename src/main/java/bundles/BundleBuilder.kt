package bundles

import android.os.Bundle
import android.text.TextUtils

/**
 * Fills an analytics event bundle: empty values are left out and long ones cut to 100 characters.
 */
class BundleBuilder {

    @JvmField
    val delegate: Bundle = Bundle()

    fun putBoundedString(key: String, s: String?) {
        var value = s
        if (!TextUtils.isEmpty(value)) {
            if (value != null && value.length >= 100) {
                value = value.substring(0, 100)
            }
            delegate.putString(key, value)
        }
    }
}
