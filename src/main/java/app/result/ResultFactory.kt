/*
 * Implements several unrelated factory, callback and provider interfaces in one class, with
 * `variant` steering only what `a()` reads. Other entry points do self-contained work: building
 * objects, looking up a key agreement, resizing a card's shadow padding, or filling a result
 * sheet's arguments. The only shared state is `BroadcastRelay.instance`, written once under a lock
 * on this class. The two response callbacks ignore their input.
 */
package app.result

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf

import app.profile.ui.ResultBottomSheet

import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.z8_2

import com.google.crypto.tink.internal.q_2

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import com.google.gson.internal.ObjectConstructor

import component.ComponentSource
import component.Location2

import conversion.Transforms

import core.AppInfo
import core.BroadcastRelay

import events.EventBuffer

import app.dispatch.l_2

import qc0.d_2
import qc0.n0_2

import relay.RelayAction

import transform.Transformer

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.TreeSet

import javax.crypto.KeyAgreement

import kotlin.math.ceil

/**
 * `variant` is fixed at construction; in `a()`, values 11 to 20 pick their own reader and any
 * other value takes the else branch.
 */
class ResultFactory(@JvmField val variant: Int) :
    qc0.g_2,
    ObjectConstructor<Any>,
    e20.j_2,
    hz.z_2,
    Transformer,
    ComponentSource,
    jk.a_2 {

    /**
     * The tag is ignored, and every instance built this way gets variant 9, which `a()` sends to
     * the else branch.
     */
    constructor(tag: String?) : this(9)

    // Reads the flag value selected by [variant].
    override fun a(): Any? = when (variant) {
        // Each branch calls `get()` on one holder and drops its result, then reads a value and
        // casts it; a differently typed value, or null where the cast target is non-nullable,
        // makes the cast throw.
        11 -> {
            f9_2.b.get()
            h9_2.d.a() as Boolean
        }
        12 -> {
            p7_2.b.get()
            r7_2.c.a() as Boolean
        }
        13 -> {
            h8_2.b.get()
            j8_2.a.a() as Boolean
        }
        14 -> {
            y6_2.b.get()
            // The String? casts here and for variant 18 let a null value pass through as null.
            a7_2.l.a() as String?
        }
        15 -> {
            y6_2.b.get()
            a7_2.w.a() as Long
        }
        16 -> {
            z8_2.b.get()
            b9_2.a.a() as Boolean
        }
        17 -> {
            y6_2.b.get()
            (a7_2.s.a() as Long).toInt()
        }
        18 -> {
            y6_2.b.get()
            a7_2.A.a() as String?
        }
        19 -> {
            y6_2.b.get()
            a7_2.c.a() as Boolean
        }
        20 -> {
            q7_2.b.get()
            s7_2.b.a() as Boolean
        }
        else -> {
            o8_2.b.get()
            q8_2.a.a() as Boolean
        }
    }

    // Lazily creates the shared relay, double-checked under a class-wide lock.
    fun broadcastRelay(): BroadcastRelay {
        // The second check inside the lock stops a thread that waited on the lock from building a
        // second relay after another thread stored one. The lock is shared by all instances.
        return BroadcastRelay.instance ?: synchronized(ResultFactory::class.java) {
            BroadcastRelay.instance ?: BroadcastRelay(
                k6.b.a(AppInfo.applicationContext()),
                RelayAction(18)
            ).also { BroadcastRelay.instance = it }
        }
    }

    /**
     * With no provider, the JCA picks the first installed provider that supports the algorithm; an
     * unsupported name throws `NoSuchAlgorithmException` either way.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun c(algorithm: String?, provider: Provider?): Any {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm)
        }
        return KeyAgreement.getInstance(algorithm, provider)
    }

    /**
     * Copies elevation and the card's two padding flags into the shadow drawable, then sets the
     * host's content padding from the result.
     */
    fun updateShadowPadding(host: l_2, elevation: Float) {
        val drawable = host.a as c1.a_2
        val cardView = host.b_2 as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is rebuilt and invalidated only when one of the three values changed, so
        // repeated calls with the same inputs skip the redraw.
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = elevation
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.b(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, the card gets no inset on any side, whatever the elevation.
        if (!cardView.useCompatPadding) {
            host.x(0, 0, 0, 0)
            return
        }
        // This re-reads the drawable after the update, so the insets use the new elevation stored
        // in `e`.
        val shadow = host.a as c1.a_2
        val padding = shadow.e
        val radius = shadow.a
        // The insets are rounded up, so a fractional inset of 3.2 becomes 4. Left and right get
        // the horizontal value; top and bottom get the vertical one.
        val horizontal = ceil(c1.b.a(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val vertical = ceil(c1.b.b(padding, radius, cardView.preventCornerOverlap).toDouble()).toInt()
        host.x(horizontal, vertical, horizontal, vertical)
    }

    override fun resolve(location: Location2): Any? {
        return Transforms.from(location)
    }

    override fun create(): Any {
        return EventBuffer()
    }

    override fun k(container: q_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun onFailure(call: d_2?, error: Throwable?) {}

    override fun onResponse(call: d_2?, response: n0_2?) {}

    /**
     * The set uses natural ordering, so elements added later must be mutually Comparable or `add`
     * throws.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    companion object {

        /**
         * A null `success` adds `argResultIsGeneric` = true and leaves out `argResultIsSuccess`.
         * True or false stores that value and leaves the generic key absent. The redirect is
         * stored even when null.
         */
        @JvmStatic
        fun createResultDialog(title: String?, subtitle: String?, success: Boolean?, redirectUrl: String?) =
            ResultBottomSheet().apply {
                arguments = bundleOf(
                    "argResultTitle" to title,
                    "argResultSubtitle" to subtitle
                ).apply {
                    putString("argResultRedirect", redirectUrl)
                    if (success != null) {
                        putBoolean("argResultIsSuccess", success)
                    }
                    if (success == null) {
                        putBoolean("argResultIsGeneric", true)
                    }
                }
            }
    }

}
