// Stand-in for a Play Core component provider (internal to the SDK): supplies the main-thread executor.
package gm

import android.content.Context
import androidx.core.content.ContextCompat

class j_2(private val context: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ContextCompat.getMainExecutor(context() as Context)
}
