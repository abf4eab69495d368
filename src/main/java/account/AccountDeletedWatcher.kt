package account

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.auth.flow.AccountRepository2
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

/**
 * A screen's "its account was deleted" event: once the account [accountId], after it was in the
 * account list, leaves it, the activity's "accountDeletedResult" fragment result is set.
 */
class AccountDeletedWatcher(
    private val accounts: AccountRepository2,
    private val accountId: Long,
) : DeleteAccountUseCase {
    override suspend fun execute(fragment: Fragment) {
        accounts.accounts
            .dropWhile { list -> list.none { it.id == accountId } }
            .first { list -> list.none { it.id == accountId } }
        fragment.activity?.supportFragmentManager?.setFragmentResult("accountDeletedResult", Bundle())
    }
}
