// Not built: the parts merged into app.subscription2.SubscriptionView (decompiled under one
// name) that are no subscription card's: a showcase view's drawer (the d_2 interface's members and
// the Resources constructor: knockout circle, cling drawable) and a media player's audio focus
// handling (the Context/Handler constructor, updateState/handleKey/releaseFocus and their fields,
// on the player's internal callbacks o6.w_2 / app.factory.a0_2, c_2, x_2, declared nowhere).
// Nothing constructs SubscriptionView in those forms; moved out verbatim.
import o6.w_2
import app.factory.a0_2
import app.factory.c_2
import app.factory.x_2
import xw.d_2
    /**
     * Opens a circle of radius scale at px, py with the knockout paint, then draws the drawable
     * centred on that point at its intrinsic size. For example, a 100×60 drawable at (200, 300)
     * gets bounds from 150, 270 to 250, 330.
     */
    override fun g(bmp: Bitmap, px: Float, py: Float) {
        val canvas = Canvas(bmp)
        canvas.drawCircle(px, py, scale, knockout!!)
        val left = px - f() / 2
        val top = py - c() / 2
        drawable!!.setBounds(left.toInt(), top.toInt(), f() + left.toInt(), c() + top.toInt())
        drawable!!.draw(canvas)
    }

    /**
     * Copies the finished buffer onto the screen's canvas at the origin with the plain alpha
     * paint.
     */
    override fun h(canvas: Canvas, bitmap: Bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, alphaPaint)
    }

    override fun b(): Float {
        return scale
    }

    /**
     * Fills the whole buffer with the colour that d last stored in state.
     */
    override fun a(bmp: Bitmap) {
        bmp.eraseColor(state)
    }

    /**
     * The knockout paint is fully transparent and uses MULTIPLY, so each pixel it covers ends with
     * zero alpha, which opens the cut-out. scale is the showcase radius dimension.
     */
    constructor(res: Resources, theme: Resources.Theme) {
        val mode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        this.knockout = Paint()
        this.knockout!!.setColor(0x00ffffff)
        this.knockout!!.setAlpha(0)
        this.knockout!!.setXfermode(mode)
        this.knockout!!.setAntiAlias(true)
        this.alphaPaint = Paint()
        this.scale = res.getDimension(R.dimen.showcase_radius)
        this.drawable = res.getDrawable(R.drawable.cling_bleached, theme)
    }

    var knockout: Paint? = null
    var drawable: Drawable? = null
    override fun f(): Int {
        return drawable!!.intrinsicWidth
    }

    override fun d(color: Int) {
        this.state = color
    }

    /**
     * Only a change of state acts. State 3 gives a scale of 0.2 and any other state gives 1.0.
     * Only when the scale actually moves are the callbacks told, through a0_2's z0 with h1 times
     * I0's scale.
     */
    fun updateState(a: Int) {
        if (this.state != a) {
            this.state = a
            var oldScale: Float = scale
            var needsLayout: Boolean = false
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
    /**
     * Tints the drawable by multiplying its pixels with color.
     */
    override fun e(color: Int) {
        drawable!!.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Any key gives up focus first. The result is 1 for a key down and -1 otherwise.
     */
    fun handleKey(keycode: Int, down: Boolean): Int {
        this.releaseFocus()
        return if (down) 1 else -1
    }

    /**
     * State 0 returns at once. Otherwise focus is abandoned through the listener only when w_2.a
     * is below 26, and state goes back to 0 either way, which restores a scale of 0.2 to 1.0.
     */
    fun releaseFocus() {
        if (this.state == 0) {
            return
        } else {
            if (w_2.a < 26) {
                this.audioManager!!.abandonAudioFocus(this.listener)
            }
            this.updateState(0)
        }
    }

    override fun c(): Int {
        return drawable!!.intrinsicHeight
    }

    /**
     * Starts in state 0 at full scale. The listener wraps this object and handler, and the audio
     * manager comes from the application context.
     */
    constructor(context: Context, handler: Handler, callbacks: x_2?) {
        this.scale = 1.0f
        this.audioManager = context.getApplicationContext().getSystemService("audio") as AudioManager
        this.callbacks = callbacks
        this.listener = c_2(this, handler)
        this.state = 0
    }

    var listener: AudioManager.OnAudioFocusChangeListener? = null
    var callbacks: x_2? = null
    var audioManager: AudioManager? = null
