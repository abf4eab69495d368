package app.pago.payment.ui.bankAccounts

import viewmodel.ActivityViewModel

/**
 * The bank account list's "viewModel" is the activity's view model (the one its Koin definition
 * takes second, and whose title the screen sets).
 */
internal val PagoBankAccountListFragment.viewModel: ActivityViewModel
    get() = activityViewModel
