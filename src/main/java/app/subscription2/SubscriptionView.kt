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

import formatting.StringFormatter

import uiconfig.ThemeProvider

import o6.w_2

import app.factory.a0_2
import app.factory.c_2
import app.factory.x_2

import xw.d_2

/**
 * Each constructor sets only some fields. Members that use !! on a field another constructor left
 * null throw NullPointerException.
 */
open class SubscriptionView : d_2 {

    override fun g(bmp: Bitmap, px: Float, py: Float) {
        val canvas = Canvas(bmp)
        // knockout and drawable are set only by the Resources constructor. The drawable is centred
        // on (px, py) at its intrinsic size.
        canvas.drawCircle(px, py, scale, knockout!!)
        val left = px - f() / 2
        val top = py - c() / 2
        drawable!!.setBounds(left.toInt(), top.toInt(), f() + left.toInt(), c() + top.toInt())
        drawable!!.draw(canvas)
    }

    override fun h(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, alphaPaint)
    }

    override fun b(): Float {
        return scale
    }

    override fun a(bmp: Bitmap) {
        // Fills the whole bitmap with state used as a colour, which d() sets.
        bmp.eraseColor(state)
    }

    constructor(res: Resources, theme: Resources.Theme) {
        val mode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        this.knockout = Paint()
        // Alpha is set after the colour so that it ends up at 0.
        this.knockout!!.setColor(0x00ffffff)
        this.knockout!!.setAlpha(0)
        this.knockout!!.setXfermode(mode)
        this.knockout!!.setAntiAlias(true)
        this.alphaPaint = Paint()
        this.scale = res.getDimension(R.dimen.showcase_radius)
        this.drawable = res.getDrawable(R.drawable.cling_bleached, theme)
    }

    var state: Int = 0
    var scale: Float = 0f
    var knockout: Paint? = null
    var drawable: Drawable? = null
    var subType: UserSubscriptionWithPrice? = null
    override fun f(): Int {
        return drawable!!.intrinsicWidth
    }

    override fun d(color: Int) {
        this.state = color
    }

    fun updateState(a: Int) {
        if (this.state != a) {
            this.state = a
            var oldScale: Float = scale
            var needsLayout: Boolean = false
            // State 3 gives a scale of 0.2 and any other state 1.0. Callbacks run only when the
            // scale actually changes.
            var newScale: Float = if ((a == 3)) {
                0.2f
            } else {
                1.0f
            }
            if (oldScale != newScale) {
                scale = newScale
                needsLayout = true
            }
            if (needsLayout) {
                val a1 = callbacks
                if (a1 != null) {
                    val el: a0_2 = a1.a
                    el.z0(1, 2, el.h1 * app.pago.advertising.I0.scale)
                }
            }
        }
    }

    var alphaPaint: Paint? = null
    override fun e(color: Int) {
        drawable!!.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    fun handleKey(keycode: Int, down: Boolean): Int {
        // Both key down and key up release focus first, then return 1 for down and -1 for up.
        this.releaseFocus()
        return if (down) 1 else -1
    }

    fun releaseFocus() {
        // State 0 returns early and leaves the audio manager untouched.
        if (this.state == 0) {
            return
        } else {
            if (w_2.a < 26) {
                this.audioManager!!.abandonAudioFocus(this.listener)
            }
            // This can reset the scale to 1.0 and notify callbacks.
            this.updateState(0)
        }
    }

    override fun c(): Int {
        return drawable!!.intrinsicHeight
    }

    constructor(type: Int, subscriptions: List<*>, subscriptionState: SubscriptionChangeType, currentSub: UserSubscriptionWithPrice?, newSub: UserSubscriptionWithPrice?, onlyForOptinizer: Boolean) {
        this.state = type
        this.currentSubType = subscriptionState
        subType = currentSub
        this.newSub = newSub
        // With onlyForOptinizer the scale is 4, otherwise 28.
        scale = if (onlyForOptinizer) { 4f } else { 28f }
    }

    constructor(context: Context, handler: Handler, callbacks: x_2?) {
        this.scale = 1.0f
        // The application context's audio service is used rather than the one from the passed
        // context.
        this.audioManager = context.getApplicationContext().getSystemService("audio") as AudioManager
        this.callbacks = callbacks
        this.listener = c_2(this, handler)
        this.state = 0
    }

    fun getButtonStyle():  ButtonType {
        val oldSubToCompare = currentSubType == SubscriptionChangeType.CURRENT_SUB
        // An older subscription counts only when it has the same period.
        val oldSub = currentSubType == SubscriptionChangeType.OLD_SUB && samePeriod()
        val nextSub = currentSubType == SubscriptionChangeType.NEXT_SUB

        return if (oldSubToCompare || oldSub || nextSub) ButtonType.Tertiary else ButtonType.Primary
    }

    // Prefers the new subscription when it replaces an older one of the same period or is the next one.
    fun getShownSubscription(): UserSubscriptionWithPrice? {
        val olderSamePeriod = samePeriod() && currentSubType == SubscriptionChangeType.OLD_SUB
        val nextSub = currentSubType == SubscriptionChangeType.NEXT_SUB
        if (olderSamePeriod || nextSub) {
            val upcoming = newSub
            if (upcoming != null) {
                return upcoming
            }
        }
        return subType
    }

    /**
     * When newSub is null this returns false without touching subType. Otherwise a null subType
     * throws.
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

        val sdf = SimpleDateFormat(handler.theme.dateFormat)

        // A null subType throws here. The pattern comes from the theme's date format and uses the
        // default locale.
        val date = sdf.format(subType!!.availabilityEnd)

        return date
    }

    fun getButtonState(): ButtonState {
        // States are mapped by enum ordinal, so reordering SubscriptionChangeType changes the
        // result; an ordinal above 8 throws.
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

    var listener: AudioManager.OnAudioFocusChangeListener? = null
    var callbacks: x_2? = null
    var audioManager: AudioManager? = null

    var newSub: UserSubscriptionWithPrice? = null
    var currentSubType: SubscriptionChangeType? = null
}
