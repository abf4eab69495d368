package account

import androidx.fragment.app.Fragment

/**
 * Carries out an account deletion on behalf of a screen: once the account is gone it sets the
 * activity's "accountDeletedResult" fragment result, which the screens listen for.
 */
interface DeleteAccountUseCase {
    suspend fun execute(fragment: Fragment)
}
