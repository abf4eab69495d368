package garvelix

import app.pago.bills.PagoBillsManager
import qualenix.SettingsViewModel

/** The bills settings view model's account source (its bills manager: accountDeactivated). */
internal val SettingsViewModel.accountRepository: PagoBillsManager get() = pagoBillsManager
