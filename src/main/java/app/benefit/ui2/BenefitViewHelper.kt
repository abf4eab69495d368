/*
 * Holds a few unrelated view helpers: static builders for a one-segment Path and for switching a
 * text view with its edit view, plus implementations of the declared interfaces. Those
 * implementations rebuild registrar components, pass CamcorderProfile lookups straight through,
 * and apply window insets as relative padding. None of these methods share any state.
 */
package app.benefit.ui2

import android.graphics.Path
import android.media.CamcorderProfile
import android.view.View
import android.widget.TextView
import com.google.firebase.components.ComponentRegistrar
import g5.p1_2
import l00.q_2
import l00.r_2

class BenefitViewHelper : x.d_2, q_2, l20.g_2 {

    companion object {
        @JvmStatic
        fun createLine(startX: Float, startY: Float,endX: Float, endY: Float): Path {
            // The path holds a single straight segment from the start point to the end point.
            val path = Path()
            path.moveTo(startX, startY)

            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun toggleEditText(text: String?, textView :TextView, editView:TextView,
                            callback: Function1<Any, Unit>?
        ) {

            // Non-empty text selects display mode, and null or empty text selects edit mode.
            if (!text.isNullOrEmpty()) {
                // An empty edit field keeps the text already shown.
                if(editView.text.isNotEmpty()) textView.text = editView.text
                textView.visibility = View.VISIBLE
                editView.visibility = View.GONE

            } else {
                // The callback receives the edit view's contents before they can be overwritten
                // from textView on the next line.
                if(!editView.text.isNullOrEmpty() && callback != null)
                    callback.invoke(editView.text.toString())
                if(textView.text.isNotEmpty()) editView.text = textView.text
                textView.visibility = View.GONE
                editView.visibility = View.VISIBLE

            }
        }
    }

    override fun a(registrar: ComponentRegistrar): List<l20.c_2> {
        val list = ArrayList<l20.c_2>()
        // The cast is unchecked, so an element of another type fails only when it is used.
        for (entry in registrar.components as List<l20.c_2>) {
            var component = entry
            val name = component.a
            // a named component is rebuilt around a factory that keeps its name
            if (name != null) {
                val factory = t6.c_2(name, 18, component)
                // Every field of the rebuilt component except the replaced factory slot is copied
                // from the original.
                component = l20.c_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            list.add(component)
        }
        return list
    }

    override fun b(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun c(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun m(view: View, insets: p1_2, padding: r_2): p1_2 {
        // The padding object is changed in place, so calling this again with the same object adds
        // the insets a second time.
        padding.d += insets.a()
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.b()
        val right = insets.c()
        // setPaddingRelative takes start, top, end and bottom, so in RTL the two side insets swap
        // between padding.a and padding.c.
        padding.a += if (isRtl) right else left
        padding.c += if (isRtl) left else right
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        return insets
    }
}
