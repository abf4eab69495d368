package app.helpers

import android.os.Bundle

/** Bundle building as the card settings actions call it (helpers.HashHelper.bundleOf). */
object HashHelper {
    @JvmStatic
    fun createBundle(key1: String, value1: String?, key2: String, value2: String?): Bundle =
        helpers.HashHelper.bundleOf(key1, value1, key2, value2)
}
