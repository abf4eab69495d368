package location

import android.os.Binder
import android.os.Parcel
import tasks.ResultSource

/** The service's callback for a removed location listener: completes [source] with the returned status. */
class ResultCallback(private val source: ResultSource) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == 1) {
            data.enforceInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback")
            StatusResults.deliver(data, source)
            return true
        }
        return super.onTransact(code, data, reply, flags)
    }
}
