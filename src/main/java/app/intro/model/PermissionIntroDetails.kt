/*
 * Holds the texts, image path and button labels for a permission intro; only title and message are
 * required.
 */
package app.intro.model

import app.ui.intro.IntroType

data class PermissionIntroDetails(
    val title: String,
    val message: String,
    val image: String = "bills/img_camera_permission",
    val primaryBtnText: String? = null,
    val otherBtnText: String? = null,
    val introType: IntroType = IntroType.DEFAULT,
)
