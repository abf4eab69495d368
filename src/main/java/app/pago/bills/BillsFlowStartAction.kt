package app.pago.bills

import app.pago.core.sdkApi.StartFlowAction

/**
 * A start action of the bills flow (demo mode, reconnecting auth0 accounts ...).
 */
interface BillsFlowStartAction : StartFlowAction
