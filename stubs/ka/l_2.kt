// Stand-in for a Play Core component provider (internal to the SDK): supplies the app-update
// service connection's inputs (context and package name).
package ka

import android.content.Context

class l_2(private val context: () -> Any?, private val packageName: () -> Any?, @JvmField val flag: Boolean) : () -> Any? {
    override fun invoke(): Any? = Pair(context() as Context, packageName() as String)
}
