package savings

import api.BackendApi
import app.amount.SavingsCalculatorInitResult

/**
 * The savings simulator's data: the calculator requests go through [api]; [cachedInit] keeps the
 * last calculator start data, which the tutorial shows first while a fresh copy loads.
 */
class SavingsRepository(val api: BackendApi) {

    var cachedInit: SavingsCalculatorInitResult? = null
}
