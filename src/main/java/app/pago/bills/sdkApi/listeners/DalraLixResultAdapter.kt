package app.pago.bills.sdkApi.listeners

import android.os.Parcelable
import app.pago.bills.sdkApi.models.DalraLixUserActionResult
import java.io.Serializable

/**
 * Turns the result object a host-app screen returned into an answer the SDK understands; null
 * when it cannot.
 */
interface DalraLixResultAdapter {
    fun convert(result: Parcelable): DalraLixUserActionResult?

    fun convert(result: Serializable): DalraLixUserActionResult?
}
