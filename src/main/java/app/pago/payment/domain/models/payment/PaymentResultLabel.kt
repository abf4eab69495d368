/*
 * Describes how a payment outcome is shown: which Lottie animation to play, which string resource
 * and font style key to use, and whether the animation loops or the text is struck through.
 */
package app.pago.payment.domain.models.payment

import com.upromania.galdenor.R

data class PaymentResultLabel(
    val lottieName: String,
    val statusText: Int,
    val statusFontStyleKey: String,
    val infiniteAnimation: Boolean,
    val strikethrough: Boolean,
) {
    companion object {
        /**
         * Of the three presets, only REJECTED strikes its text through and only PENDING loops its
         * animation, since that state has not settled yet.
         */
        val FINALIZED = PaymentResultLabel(
            lottieName = "lottie_payment_complete",
            statusText = R.string.pago_payment_success,
            statusFontStyleKey = "greenRegular14",
            infiniteAnimation = false,
            strikethrough = false,
        )

        val REJECTED = PaymentResultLabel(
            lottieName = "lottie_payment_error",
            statusText = R.string.pago_payment_failure,
            statusFontStyleKey = "redRegular14",
            infiniteAnimation = false,
            strikethrough = true,
        )

        val PENDING = PaymentResultLabel(
            lottieName = "lottie_payment_loading",
            statusText = R.string.pago_payment_loading,
            statusFontStyleKey = "greyRegular14",
            infiniteAnimation = true,
            strikethrough = false,
        )
    }
}
