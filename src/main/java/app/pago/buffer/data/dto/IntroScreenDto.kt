/*
 * Parcelable intro-screen data: title, texts, logo URL and screen type, each optional and
 * defaulting to null.
 */
package app.pago.buffer.data.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroScreenDto(
    val title: String? = null,
    val message: String? = null,
    val subtitle: String? = null,
    val logoUrl: String? = null,
    val screenType: String? = null
) : Parcelable
