package xw

import android.content.Context
import android.widget.Button
import app.showcase.ShowcaseRenderer
import com.github.amlcurran.showcaseview.OnShowcaseEventListener
import com.github.amlcurran.showcaseview.ShowcaseDrawer
import com.github.amlcurran.showcaseview.ShowcaseView

/**
 * A tutorial showcase drawn over a screen, pointing at one of its views: the ShowcaseView
 * library's view (built as its Builder does, without the new style). The app's code inlines the
 * library's builder and insert code, so it reads and writes the view's private state; those
 * members reach the library's private fields and setters by reflection.
 */
open class g_2(context: Context) : ShowcaseView(context, false) {

    /** The end button (the library's mEndButton). */
    var a: Button?
        get() = field("mEndButton").get(this) as Button?
        set(value) = field("mEndButton").set(this, value)

    /** Whether the end button's click was overridden (hasCustomClickListener). */
    var i: Boolean
        get() = field("hasCustomClickListener").getBoolean(this)
        set(value) = field("hasCustomClickListener").setBoolean(this, value)

    /** Whether the showcase is showing (isShowing). */
    var C0: Boolean
        get() = field("isShowing").getBoolean(this)
        set(value) = field("isShowing").setBoolean(this, value)

    /** The fade-in duration in milliseconds (fadeInMillis). */
    val A0: Long
        get() = field("fadeInMillis").getLong(this)

    /** The single-shot store (shotStateStore). */
    val f: ShotState
        get() = ShotState(field("shotStateStore").get(this)!!)

    /** The event listener (mEventListener), told through [EventRelay.a] that the showcase shows. */
    val l: EventRelay
        get() = EventRelay(field("mEventListener").get(this) as OnShowcaseEventListener?)

    /** Whether the showcase is showing (isShowing()). */
    val isActive: Boolean
        get() = isShowing

    /** Hides the showcase (hide()). */
    fun stop() {
        hide()
    }

    /** Redraws the showcase bitmap (the library's private updateBitmap()). */
    fun g() {
        method("updateBitmap").invoke(this)
    }

    /** The library's package-private ShotStateStore. */
    class ShotState(private val store: Any) {
        /** Whether this single-shot showcase was already shown (hasShot()). */
        fun x(): Boolean {
            val hasShot = store.javaClass.getDeclaredMethod("hasShot")
            hasShot.isAccessible = true
            return hasShot.invoke(store) as Boolean
        }
    }

    inner class EventRelay(private val listener: OnShowcaseEventListener?) {
        /** onShowcaseViewShow. */
        fun a() {
            listener?.onShowcaseViewShow(this@g_2)
        }
    }

    companion object {
        private fun field(name: String) =
            ShowcaseView::class.java.getDeclaredField(name).apply { isAccessible = true }

        private fun method(name: String, vararg types: Class<*>) =
            ShowcaseView::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

        /** Builder.singleShot(id): shows the showcase only once for this id (setSingleShot). */
        @JvmStatic
        fun a(showcase: ShowcaseView, shotId: Int) {
            method("setSingleShot", Long::class.javaPrimitiveType!!).invoke(showcase, shotId.toLong())
        }

        /** Builder.replaceEndButton(button) (setEndButton). */
        @JvmStatic
        fun b(showcase: ShowcaseView, button: Button) {
            method("setEndButton", Button::class.java).invoke(showcase, button)
        }

        /** Builder.blockAllTouches() (setBlockAllTouches(true)). */
        @JvmStatic
        fun c(showcase: ShowcaseView) {
            method("setBlockAllTouches", Boolean::class.javaPrimitiveType!!).invoke(showcase, true)
        }

        /** Builder.setShowcaseDrawer(drawer) (setShowcaseDrawer), with the app's renderer. */
        @JvmStatic
        fun d(showcase: ShowcaseView, renderer: ShowcaseRenderer) {
            method("setShowcaseDrawer", ShowcaseDrawer::class.java).invoke(showcase, RendererDrawer(renderer))
        }
    }

    /** The library's ShowcaseDrawer over the app's ShowcaseRenderer. */
    private class RendererDrawer(private val renderer: ShowcaseRenderer) : ShowcaseDrawer {
        override fun setShowcaseColour(color: Int) = renderer.onRotationChanged(color)
        override fun drawShowcase(buffer: android.graphics.Bitmap, x: Float, y: Float, scaleMultiplier: Float) =
            renderer.drawAt(buffer, x, y)
        override fun getShowcaseWidth(): Int = renderer.getWidth()
        override fun getShowcaseHeight(): Int = renderer.getHeight()
        override fun getBlockedRadius(): Float = renderer.getRadius()
        override fun setBackgroundColour(backgroundColor: Int) = renderer.setFillColor(backgroundColor)
        override fun erase(bitmapBuffer: android.graphics.Bitmap) = renderer.clearBitmap(bitmapBuffer)
        override fun drawToCanvas(canvas: android.graphics.Canvas, bitmapBuffer: android.graphics.Bitmap) =
            renderer.drawBuffer(canvas, bitmapBuffer)
    }
}
