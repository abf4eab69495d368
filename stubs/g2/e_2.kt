// Stand-in for a bundled Compose UI node that DispatchLambda 19 reads (its optional input filter
// [c]; without one every input is accepted). The served Compose has no public class with these
// members, so which one it was can't be told; nothing in the app builds it.
package g2

class e_2 {
    @JvmField
    var c: Filter? = null

    /** Decides whether an input is taken. */
    fun interface Filter {
        fun a(value: Any?): Boolean
    }
}
