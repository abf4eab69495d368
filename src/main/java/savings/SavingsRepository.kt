package savings

import api.BackendApi
import app.amount.SavingsCalculatorInitResult
import app.amount.SavingsCalculatorResponse

/**
 * The savings simulator's data: the calculator requests go through [api]; [cachedInit] keeps the
 * last calculator start data, which the tutorial shows first while a fresh copy loads, and
 * [cachedCategories] the last categories list.
 */
class SavingsRepository(val api: BackendApi) {

    var cachedInit: SavingsCalculatorInitResult? = null

    /** The last savings categories list (the calculator's first step shows it first). */
    var cachedCategories: SavingsCalculatorResponse? = null
}
