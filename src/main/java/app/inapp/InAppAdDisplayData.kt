/*
 * Carries an in-app ad's media URLs, link targets and source item as a serializable fragment
 * argument.
 */
package app.inapp

import app.home.widget.InAppWidgetItem
import java.io.Serializable

data class InAppAdDisplayData(
    val imageUrl: String?,
    val videoUrl: String?,
    val actionUrl: String?,
    val externalUrl: String?,
    val originalItem: InAppWidgetItem
) : Serializable
