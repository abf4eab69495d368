// Stand-in for the Facebook SDK's global access (the SDK is not served): a() is the application
// context, taken from Koin (CallbackAdapter registers it with androidContext).
package mk

import android.content.Context
import org.koin.core.context.GlobalContext

object q_2 {
    @JvmStatic
    fun a(): Context = GlobalContext.get().get(Context::class)
}
