package location

import android.os.Parcel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import tasks.ResultSource

/** Reads the Status a service callback carries and completes [source] with it. */
internal object StatusResults {
    fun deliver(data: Parcel, source: ResultSource) {
        val status = if (data.readInt() != 0) Status.CREATOR.createFromParcel(data) else Status.RESULT_SUCCESS
        if (status.isSuccess) {
            source.trySetResult(true)
        } else {
            source.trySetException(ApiException(status))
        }
    }
}
