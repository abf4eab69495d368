// Stand-in for the Play Core component's outermost provider (internal to the SDK): hands out what
// the wrapped provider builds (the app-update manager).
package u30

class c_2(private val provider: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = provider()
}
