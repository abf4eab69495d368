// Stand-in for a Play Core component provider (internal to the SDK): builds the app-update manager
// from the context. (Elsewhere ak.b names the data-binding IncludedLayouts; see library-names.txt.)
package ak

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class b(
    private val service: () -> Any?,
    private val executor: () -> Any?,
    private val context: () -> Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = AppUpdateManagerFactory.create(context() as Context)
}
