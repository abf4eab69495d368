// Not built (README, "Left out of the build"): app.transaction.DialogFactory's library-internal parts,
// moved verbatim: the Play services measurement flag reader (a()), a cipher factory (c()) and the other
// shortened library interfaces' members. The app only uses DialogFactory's companion (the transaction
// and input sheets' builders) and DialogFactory(0) as a plain marker item (SdkAdapter).
package app.transaction

import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.n9_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.y6_2
import com.google.android.gms.internal.measurement.z6_2
import f7.e0_2
import f7.z_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Which flag a() reads and returns depends on variant; the other members serve the remaining
 * interfaces.
 */
class DialogFactoryUnusedKinds(@JvmField val variant: Int) : pf.a_2, e20.j_2, f7.o_2, h60.c_2, hz.z_2, s.a_2 {

    // Reads the flag value selected by [variant].
    override fun a(): Any? = when (variant) {
        // Each branch calls get() on the holder before reading its flag, then casts the raw value
        // to the type the caller expects; a wrong cast throws ClassCastException.
        11 -> {
            f9_2.b.get()
            h9_2.j.a() as Boolean
        }
        12 -> {
            l9_2.b.get()
            n9_2.b.a() as Boolean
        }
        13 -> {
            x6_2.b.get()
            z6_2.a.a() as Boolean
        }
        14 -> {
            // Narrowing a Long with toInt() keeps the low 32 bits, so a value above Int.MAX_VALUE
            // wraps to a negative number.
            y6_2.b.get()
            (a7_2.Y.a() as Long).toInt()
        }
        15 -> {
            y6_2.b.get()
            a7_2.F.a() as Long
        }
        16 -> {
            y6_2.b.get()
            (a7_2.m.a() as Long).toInt()
        }
        17 -> {
            y6_2.b.get()
            (a7_2.o.a() as Long).toInt()
        }
        18 -> {
            y6_2.b.get()
            a7_2.G.a() as String?
        }
        19 -> {
            y6_2.b.get()
            a7_2.z.a() as Boolean
        }
        20 -> {
            d7_2.b.get()
            (f7_2.a.a() as Long).toInt()
        }
        else -> {
            // Any variant outside 11 to 20 reads this flag.
            y6_2.b.get()
            (a7_2.Z.a() as Long).toInt()
        }
    }

    override fun apply_2(input: Any?): Any? = input

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun c(algorithm: String?, provider: Provider?): Any {
        // Without a provider, the most preferred installed provider that supports the algorithm is
        // used; with one, only that provider is tried.
        if (provider == null) {
            return Cipher.getInstance(algorithm)
        }
        return Cipher.getInstance(algorithm, provider)
    }

    override fun k() {
        throw UnsupportedOperationException()
    }

    override fun p(id: Int, type: Int): e0_2 {
        throw UnsupportedOperationException()
    }

    override fun r(index: z_2?) {
        throw UnsupportedOperationException()
    }

}
