/*
 * Describes which of a widget's four corners are rounded, plus an optional radius given as a
 * percentage or a float.
 */
package app.widget.model

data class WidgetCornersData(
    val isTopLeftCornerRounded: Boolean,
    val isTopRightCornerRounded: Boolean,
    val isBottomRightCornerRounded: Boolean,
    val isBottomLeftCornerRounded: Boolean,
    val cornerRadiusPercentage: Int?,
    val cornerRadius: Float?
)
