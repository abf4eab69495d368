package location

import android.os.Binder
import android.os.Parcel
import tasks.ResultSource

/** The service's status callback for a removed location callback: completes [source] with the status. */
class StatusCallback(private val oneShot: Boolean, private val source: ResultSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == 1) {
            data.enforceInterface("com.google.android.gms.common.api.internal.IStatusCallback")
            StatusResults.deliver(data, source)
            return true
        }
        return super.onTransact(code, data, reply, flags)
    }
}
