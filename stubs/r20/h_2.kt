// Stand-in for a bundled Firebase Sessions subscriber (the SDK is not served here): [a] says
// whether it collects data.
package r20

class h_2(@JvmField val a: DataCollection) {
    fun interface DataCollection {
        fun c(): Boolean
    }
}
