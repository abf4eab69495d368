// Stand-in for a Play Core component provider (internal to the SDK): supplies the module's context.
package v40

import h10.e_2

class c_2(private val module: e_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = module.a.applicationContext
}
