/*
 * Carries three nullable texts for a payment confirmation error screen (title, message, button
 * label) and compares instances by value, so two errors with the same three texts are equal.
 */
package app.freemium.state

class ConfirmPaymentStatusError(
    val errorTitle: String?,
    val errorMessage: String?,
    val errorBtnText: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfirmPaymentStatusError

        if (this.errorTitle != other.errorTitle) return false
        if (this.errorMessage != other.errorMessage) return false
        if (this.errorBtnText != other.errorBtnText) return false

        return true
    }

    override fun hashCode(): Int {
        // The seed 31 * true.hashCode() is a constant, so it shifts every hash equally and equal
        // objects still hash alike; a null field adds 0.
        var result = 31 * true.hashCode() + (errorTitle?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorBtnText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfirmPaymentStatusError(shouldShowErrorScreen=${true}, errorTitle=${errorTitle}, errorMessage=${errorMessage}, errorBtnText=${errorBtnText})"
    }
}
