/*
 * Holds a button's styling as design-token strings and resolves the padding, radius and margin
 * tokens to integers through the util6 token extensions on every getter call.
 */
package app.pago.ui.config.models

import app.util6.marginFromToken
import app.util6.paddingFromToken
import app.util6.radiusFromToken

/**
 * The padding and radius tokens are non-null with defaults, so their getters always resolve a
 * token, while the margin tokens stay null unless set.
 */
data class PagoUiButtonConfigV2(
    internal val backgroundColor: String? = null,
    internal val gradient: PagoGradientBackground? = null,
    internal val cornerRadius: String = "radius-extraLarge",
    internal val shadow: PagoShadow? = PagoShadow(0, 0),
    internal val verticalPadding: String = "padding-small",
    internal val horizontalPadding: String = "padding-extraLarge",
    internal val textStyle: String = "greyRegular14",
    internal val border: PagoBorderV2? = null,
    internal val horizontalMargin: String? = null,
    internal val topMargin: String? = null,
    internal val bottomMargin: String? = null,
    internal val allCaps: Boolean? = false,
    internal val oppositeState: String? = null,
    internal val iconMargin: String? = null,
) {
    fun getVerticalPadding(): Int = verticalPadding.paddingFromToken()

    fun getHorizontalPadding(): Int = horizontalPadding.paddingFromToken()

    fun getCornerRadius(): Int = cornerRadius.radiusFromToken()

    /**
     * A null margin token yields null, so callers see null when no margin is configured.
     */
    fun getTopMargin(): Int? = topMargin?.marginFromToken()

    fun getBottomMargin(): Int? = bottomMargin?.marginFromToken()

    fun getHorizontalMargin(): Int? = horizontalMargin?.marginFromToken()
}
