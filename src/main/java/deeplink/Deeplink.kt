package deeplink

import app.pago.core.sdkApi.StartFlowAction

/**
 * A screen request handed to a flow when it starts; each kind carries the data its screen needs
 * and travels in a Bundle, so it is Parcelable. The freemium flow of the bills SDK is started with one.
 */
interface Deeplink : StartFlowAction
