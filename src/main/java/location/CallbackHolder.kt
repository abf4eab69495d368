package location

import android.os.Binder
import app.core.MultiRoleHolder

/** The binder the service calls back on for one registration; [registration] holds its slot. */
class CallbackHolder(val registration: MultiRoleHolder) : Binder()
