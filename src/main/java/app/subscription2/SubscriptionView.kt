/*
 * Holds one subscription entry: the user's subscription, an alternative one and a change type.
 * From these it works out which subscription to show, the button style and state, and a formatted
 * end date. The constructor sets every field the methods read, and `subType` is dereferenced with
 * `!!`, so a null user subscription can make `samePeriod` or `getDateText` throw.
 */
package app.subscription2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Handler

import app.subscription.SubscriptionChangeType
import app.subscription.UserSubscriptionWithPrice

import app.ui.input.ButtonType

import app.pago.ui.config.models.PagoUiConfig

import com.upromania.galdenor.R

import java.text.SimpleDateFormat

import app.ui.text.StringFormatter

import uiconfig.ThemeProvider




open class SubscriptionView {

    var state: Int = 0
    var scale: Float = 0f
    var subType: UserSubscriptionWithPrice? = null
    constructor(type: Int, subscriptions: List<*>, subscriptionState: SubscriptionChangeType, userSubscription: UserSubscriptionWithPrice?, alternateUserSubscription: UserSubscriptionWithPrice?, showLaterButton: Boolean) {
        this.state = type
        this.currentSubType = subscriptionState
        subType = userSubscription
        this.newSub = alternateUserSubscription
        // With showLaterButton the scale is 4, otherwise 28.
        scale = if (showLaterButton) { 4f } else { 28f }
    }

    /**
     * Tertiary for a current or next subscription, or an old one with the same ID as the new one;
     * everything else is Primary. Because `&&` short-circuits, `samePeriod()` runs only for
     * `OLD_SUB`.
     */
    fun getButtonStyle():  ButtonType {
        val oldSubToCompare = currentSubType == SubscriptionChangeType.CURRENT_SUB
        val oldSub = currentSubType == SubscriptionChangeType.OLD_SUB && samePeriod()
        val nextSub = currentSubType == SubscriptionChangeType.NEXT_SUB

        return if (oldSubToCompare || oldSub || nextSub) ButtonType.Tertiary else ButtonType.Primary
    }

    // Prefers the new subscription when it replaces an older one of the same period or is the next one.
    fun getShownSubscription(): UserSubscriptionWithPrice? {
        val olderSamePeriod = samePeriod() && currentSubType == SubscriptionChangeType.OLD_SUB
        val nextSub = currentSubType == SubscriptionChangeType.NEXT_SUB
        // Even when the condition holds, a null `newSub` falls back to `subType`.
        if (olderSamePeriod || nextSub) {
            val upcoming = newSub
            if (upcoming != null) {
                return upcoming
            }
        }
        return subType
    }

    /**
     * Two entries count as the same period only when their `subscriptionId`s are equal. A null
     * `newSub` returns false before `subType` is touched; a non-null `newSub` with a null
     * `subType` throws.
     */
    fun samePeriod(): Boolean = newSub != null && newSub?.subscriptionId == subType!!.subscriptionId
    fun getDateText(): String {
        val localeHandler: PagoUiConfig = ThemeProvider.localeHandler
        val startDateLanguageSetting = "left"
        var endDateLanguageSetting = "center"

        // The alignment setting is read but does not change the returned text.
        val startEndLanguageSetting: Int = when (StringFormatter.getLanguageContextSetting(localeHandler)) {
            startDateLanguageSetting -> 1
            endDateLanguageSetting -> -1
            else -> 0
        }

        val handler = ThemeProvider.localeHandler

        // The pattern comes from the theme and uses the default locale; an invalid pattern makes
        // the constructor throw `IllegalArgumentException`.
        val sdf = SimpleDateFormat(handler.theme.dateFormat)

        val date = sdf.format(subType!!.availabilityEnd)

        return date
    }

    fun getButtonState(): ButtonState {
        // This maps by declaration position, so reordering the enum changes the result. Ordinals 5
        // and 6 both give COMPLETE, a null type throws on `!!`, and an ordinal above 8 throws.
        return when (currentSubType!!.ordinal) {
            0 -> ButtonState.HIDDEN
            1 -> ButtonState.BUTTON_ONLY
            2 -> ButtonState.BUTTON_ONLY
            3 -> ButtonState.BUTTON_ONLY
            4 -> ButtonState.BUTTON_ONLY
            5 -> ButtonState.COMPLETE
            6 -> ButtonState.COMPLETE
            7 -> ButtonState.SUB_TYPE_AND_PERIOD_LABEL
            8 -> ButtonState.WITHOUT_PERIOD_SELECTOR
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * These are declared after the constructor, but their null initialisers run before its body,
     * so the values the constructor assigns are kept.
     */
    var newSub: UserSubscriptionWithPrice? = null
    var currentSubType: SubscriptionChangeType? = null
}
