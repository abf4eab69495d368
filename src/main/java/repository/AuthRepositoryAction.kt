package repository

import app.amount.SavingsCalculatorInitResult
import app.amount.SavingsCalculatorResponse
import savings.SavingsRepository

/**
 * An action run on a repository with each value a request delivers, picked by kind. Kind 0: the
 * savings calculator's start data is kept as the repository's cached copy (the tutorial shows it
 * first the next time, while a fresh copy loads); kind 1: the savings categories list likewise.
 */
class AuthRepositoryAction(private val repository: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (repository as SavingsRepository).cachedInit = value as SavingsCalculatorInitResult?
            1 -> (repository as SavingsRepository).cachedCategories = value as SavingsCalculatorResponse?
            else -> throw IllegalArgumentException("AuthRepositoryAction kind $kind has no action")
        }
    }
}
