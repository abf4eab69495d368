// Stand-in for the over-the-air strings service's resources (see Crowdin.kt): strings come from the
// data manager where it has them, otherwise from the app's own resources.
package com.crowdin.platform

import android.content.res.Resources
import com.crowdin.platform.data.DataManager

class CrowdinResources(
    private val base: Resources,
    private val manager: DataManager,
) : Resources(base.assets, base.displayMetrics, base.configuration) {

    override fun getText(id: Int): CharSequence =
        downloaded(id) ?: base.getText(id)

    override fun getString(id: Int): String =
        downloaded(id) ?: base.getString(id)

    private fun downloaded(id: Int): String? =
        runCatching { manager.getString(base.getResourceEntryName(id)) }.getOrNull()
}
