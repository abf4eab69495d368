package locationdetail

import location.AccountPremiumLoader

/** [AccountPremiumLoader.loadAccountState] under the name the location detail screen calls it by. */
internal suspend fun AccountPremiumLoader.load(accountId: Long) = loadAccountState(accountId)
