package app.pago.bills.ui.locationNoConsume

import account.DeleteAccountUseCase
import app.koin.BaseFragment
import app.util.AppUtils

/** [AppUtils.observeAccountDeleted] called on the screen's AppUtils instance. */
internal fun AppUtils.observeAccountDeleted(fragment: BaseFragment, useCase: DeleteAccountUseCase, onConfirm: (() -> Unit)?): Unit =
    AppUtils.observeAccountDeleted(fragment, useCase, onConfirm)
