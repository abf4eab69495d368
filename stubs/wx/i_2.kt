// Stand-in for a Play Core component provider (internal to the SDK): supplies the app's package name.
package wx

import android.content.Context

class i_2(private val context: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (context() as Context).packageName
}
