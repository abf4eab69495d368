package viewmodel

import app.pago.core.sdkApi.PagoDynamicErrorAction

/**
 * A button of the error dialog the pago host shows for a server error (ErrorDialogFlow): [index]
 * 0 is the primary button, 1 the secondary; [action] is the server's action for it (null: the
 * server sent none). Either button closes the dialog and the error with it.
 */
class ErrorAction(
    val action: PagoDynamicErrorAction?,
    private val viewModel: ActivityViewModel,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.onModalClosed()
        viewModel.dismissDialog(null)
    }
}
