package app.pago.bills.sdkApi.models

/**
 * What the user answered on a host-app screen the SDK opened (the SDK deactivation
 * confirmation): confirmed, failed, or left without answering.
 */
sealed class DalraLixUserActionResult {
    object Success : DalraLixUserActionResult()
    object Error : DalraLixUserActionResult()
    object Canceled : DalraLixUserActionResult()
}
