package app.pago.core.sdkApi

import android.os.Parcelable

/**
 * What a flow of the bills SDK is started with; passed to its activity in the Intent.
 */
interface StartFlowAction : Parcelable
