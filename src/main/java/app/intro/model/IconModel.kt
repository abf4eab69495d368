/*
 * Holds an icon's numeric id, name and image URL, and is parcelable through @Parcelize.
 */
package app.intro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconModel(
    val id: Int,
    val name: String,
    val iconUrl: String
) : Parcelable
