// Stand-in for a library-internal shared constant a merged callback starts from (the library keeps
// it private): [e] is the empty marker value.
package b60

object a_2 {
    @JvmField
    val e: Any = Any()
}
