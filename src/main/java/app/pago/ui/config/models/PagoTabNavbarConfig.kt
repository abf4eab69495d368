/*
 * Groups styling for a tab navbar: indicator and background colors, font style keys for selected
 * and unselected tabs, optional track color, and padding.
 */
package app.pago.ui.config.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be put in a Bundle.
 */
@Parcelize
data class PagoTabNavbarConfig(
    val indicatorColor: PagoColor = PagoColor("#FFFFFF"),
    val backgroundColor: PagoColor = PagoColor("#EFF2F7"),
    val selectedFontStyle: String = "blackBold14",
    val unselectedFontStyle: String = "greyBold14",
    val indicatorTrackColor: PagoColor? = null,
    val horizontalPadding: Int = 24
) : Parcelable
