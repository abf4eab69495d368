/*
 * Describes a notification banner by three optional actions, read from the positive_action,
 * negative_action and close_action keys. Equality needs all three to match, and the hash folds
 * them in that order, with a missing action adding 0. Fields inherited from CardContent are not
 * compared.
 */
package app.home.widget

import com.google.gson.annotations.SerializedName

class HomeNotificationBannerWidgetContent : CardContent() {
    @SerializedName("positive_action")
    var positiveAction: WidgetAction? = null
        private set

    @SerializedName("negative_action")
    var negativeAction: WidgetAction? = null
        private set

    @SerializedName("close_action")
    var closeAction: WidgetAction? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeNotificationBannerWidgetContent) return false

        if (positiveAction != other.positiveAction) return false
        if (negativeAction != other.negativeAction) return false
        if (closeAction != other.closeAction) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: when only closeAction is set, the result is just its hash, since the first two
        // steps leave 0.
        var result = positiveAction.hashCode()
        result = 31 * result + negativeAction.hashCode()
        result = 31 * result + closeAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeNotificationBannerWidgetContent(positiveAction=$positiveAction, negativeAction=$negativeAction, closeAction=$closeAction)"
    }


}
